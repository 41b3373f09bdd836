package ixmedex.com.learnarabicactivities.alfabeti;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.learnarabicactivities.numrat.VizatimiNumritActivity;

/**
 * Tracing of the one letter that the menu's "alphabetId" names, on the number tracing screen: the
 * drawing surface, clear and back stay, stepping to other entries is hidden.
 */
public class VizatimiShkronjesActivity extends VizatimiNumritActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.toolbar_text_view)).setText(getString(R.string.list_vizatimi_shkronjes));
        findViewById(R.id.ic_next).setVisibility(View.GONE);
        findViewById(R.id.ic_back).setVisibility(View.GONE);
        findViewById(R.id.ic_number_order).setVisibility(View.GONE);
    }

    /**
     * Shows the letter's glyph whatever the index.
     */
    @Override
    public void getNumri(int id) {
        int alphabetId = getIntent().getIntExtra("alphabetId", -1);
        ((TextView) findViewById(R.id.txt_shkronja_arabisht))
                .setText(Helper.getAlphabetFromJson(getApplicationContext()).getAlphabet().get(alphabetId).getEmptyPhoto());
    }
}
