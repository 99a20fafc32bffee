/*
 * Declares a fluent interface for setting a shadow's offsets, radii and colour; every setter
 * returns a Shadow so calls can chain, and the chain ends with commit, which returns nothing.
 */
package com.velbenia.base.widget.shadow;

public interface Shadow {

  Shadow setXOffset(float xOffset);

  Shadow setYOffset(float yOffset);

  Shadow setShadowRadius(float shadowRadius);

  Shadow setBlurRadius(float blurRadius);

  Shadow setShadowColorRes(int shadowColorRes);

  Shadow setShadowColor(int shadowColor);

  Shadow setXOffset(int unit, float xOffset);

  Shadow setYOffset(int unit, float yOffset);

  Shadow setShadowRadius(int unit, float shadowRadius);

  Shadow setBlurRadius(int unit, float blurRadius);

  void commit();
}
