package ixmedex.com.learnarabicactivities;

import android.os.Bundle;
import android.widget.TextView;

import ixmedex.com.learnarabic.R;

/**
 * Text screen in the manner of Sqarimeshtese, with its own title and text.
 */
public class RregullapiksimitActivity extends Sqarimeshtese {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_text_view)).setText(getString(R.string.rregulla_piksimit));
        ((TextView) findViewById(R.id.textView6)).setText(getString(R.string.txt_rregulla_piksimit));
    }
}
