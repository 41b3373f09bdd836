/*
 * Shows a score for one letter. The intent's "id" picks the letter from the shared alphabet data.
 * The "sakta" and "pasakta" extras give two counts, which are printed after their label strings,
 * and the first count is shown as a percentage of their sum. The button leaves through
 * onBackPressed, which plays the reverse slide animation.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.shkronjat.Alphabet;
import ixmedex.com.model.shkronjat.Welcome;

import java.text.DecimalFormat;

public class Results extends AppCompatActivity {
    private TextView txt_perqindja, txt_shkronja_shqip, txt_pergjigje_te_sakta, txt_pergjigje_te_pasakta;
    private Button btnMbrapa;
    private Alphabet alphabet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        // A missing "id" falls back to 0, the first entry of the alphabet list. Any value must be
        // a valid index into welcome.getAlphabet().
        int id = getIntent().getIntExtra("id", 0);
        Welcome welcome = Helper.getAlphabetFromJson(getApplicationContext());
        alphabet = welcome.getAlphabet().get(id);

        txt_perqindja = findViewById(R.id.txt_perqindja);
        txt_shkronja_shqip = findViewById(R.id.txt_shkronja_shqip);
        txt_pergjigje_te_sakta = findViewById(R.id.txt_sakta);
        txt_pergjigje_te_pasakta = findViewById(R.id.txt_pasakta);
        btnMbrapa = findViewById(R.id.btn_mbrapa);


        // Both counts default to 0 when their extras are absent.
        int sakta = getIntent().getIntExtra("sakta", 0);
        int pasakta = getIntent().getIntExtra("pasakta", 0);

        txt_shkronja_shqip.setText(alphabet.getShkronja());
        txt_pergjigje_te_sakta.setText(getString(R.string.pergjigjet_sakta) + String.valueOf(sakta));
        txt_pergjigje_te_pasakta.setText(getString(R.string.pergjigjet_pasakta) + String.valueOf(pasakta));

        // sakta is cast to double first, so a partial score is not cut to 0 by integer division.
        // Example: 3 correct and 1 wrong gives 3 / 4 * 100 = 75.0.
        double perqindja = (double) sakta / (sakta + pasakta) * 100;
        // The "##.##" pattern keeps at most two decimals and drops trailing zeros, using the
        // default locale's separator. For example, 75.0 prints as 75, and 2 of 3 (66.666…) prints
        // as 66.67 under DecimalFormat's default HALF_EVEN rounding.
        DecimalFormat df = new DecimalFormat("##.##");
        txt_perqindja.setText(df.format(perqindja) + "%");

        btnMbrapa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
