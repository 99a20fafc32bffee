/*
 * Reads the clipboard's first item as plain text.
 */
package com.velbenia.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 粘贴板工具
 */
public class ClipBoardUtil {

    /**
     * Text of the first clipboard item, or null when the clipboard is empty.
     */
    public static String getClipboardContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each null return covers a different empty case: no clipboard service, no primary clip,
        // or a clip with zero items.
        if (cm == null || !cm.hasPrimaryClip()) {
            return null;
        }
        ClipData data = cm.getPrimaryClip();
        if (data == null || data.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns non-text items into a string, so the result is not limited to
        // copied text.
        CharSequence text = data.getItemAt(0).coerceToText(context);
        return text == null ? null : text.toString();
    }
}
