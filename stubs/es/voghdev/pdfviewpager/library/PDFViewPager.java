// Stand-in for es.voghdev.pdfviewpager.library.PDFViewPager (PdfViewPager library, not served):
// a ViewPager that layouts can declare; pages come from the adapter set on it.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
