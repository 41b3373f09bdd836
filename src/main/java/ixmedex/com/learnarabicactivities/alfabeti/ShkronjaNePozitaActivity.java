/*
 * Shows four stored strings for one letter. The intent's "alphabetId" selects an entry from the
 * shared alphabet data, and the first four strings of its getPozita() list fill four text views in
 * a fixed order. The toolbar gets a title string and a back arrow that shares the system back path
 * and its reverse slide animation.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.shkronjat.Alphabet;
import ixmedex.com.model.shkronjat.Welcome;

public class ShkronjaNePozitaActivity extends AppCompatActivity {

    private ImageButton imgMenu;
    private TextView toolbarTxt, txtVetem, txtFillim, txtFund, txtMes;
    public Alphabet alphabet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shkronjanepozita);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        toolbarTxt = findViewById(R.id.toolbar_text_view);
        imgMenu = findViewById(R.id.toolbar_menu_button);
        txtVetem = findViewById(R.id.img_vetem);
        txtFillim = findViewById(R.id.img_fillim);
        txtMes = findViewById(R.id.img_mes);
        txtFund = findViewById(R.id.img_fund);
        toolbarTxt.setText(getString(R.string.shkronja_pozita_ndryshme));
        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The value is used directly as an index into welcome.getAlphabet(). It must lie between 0
        // and size-1, or get(id) throws IndexOutOfBoundsException.
        int id =  getIntent().getIntExtra("alphabetId", -1);
        Welcome welcome = Helper.getAlphabetFromJson(getApplicationContext());
        Alphabet item = welcome.getAlphabet().get(id);
        // getPozita() must hold at least four strings, which are read by position 0 to 3. Which
        // view shows which string depends only on that order, so reordering the data moves text
        // between views.
        txtVetem.setText(item.getPozita().get(0));
        txtFillim.setText(item.getPozita().get(1));
        txtMes.setText(item.getPozita().get(2));
        txtFund.setText(item.getPozita().get(3));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
