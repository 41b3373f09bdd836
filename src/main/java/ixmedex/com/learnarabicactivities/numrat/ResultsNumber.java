/*
 * Results screen for the number quizzes. It reads the "sakta" and "pasakta" counts from the
 * starting Intent, shows each after its label, and shows the share of right answers as a
 * percentage. It reuses activity_results and hides that layout's letter field; both the button and
 * system back leave with the reverse slide.
 */
package ixmedex.com.learnarabicactivities.numrat;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixmedex.com.learnarabic.R;

import java.text.DecimalFormat;

/**
 * Results of a number quiz: the correct and wrong counts and the percentage, with no letter.
 */
public class ResultsNumber extends AppCompatActivity {
    private TextView txt_perqindja, txt_pergjigje_te_sakta, txt_pergjigje_te_pasakta;
    private Button btnMbrapa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);

        txt_perqindja = findViewById(R.id.txt_perqindja);
        txt_pergjigje_te_sakta = findViewById(R.id.txt_sakta);
        txt_pergjigje_te_pasakta = findViewById(R.id.txt_pasakta);
        btnMbrapa = findViewById(R.id.btn_mbrapa);
        findViewById(R.id.txt_shkronja_shqip).setVisibility(View.GONE);

        // Missing extras default to 0.
        int sakta = getIntent().getIntExtra("sakta", 0);
        int pasakta = getIntent().getIntExtra("pasakta", 0);

        txt_pergjigje_te_sakta.setText(getString(R.string.pergjigjet_sakta) + String.valueOf(sakta));
        txt_pergjigje_te_pasakta.setText(getString(R.string.pergjigjet_pasakta) + String.valueOf(pasakta));

        // The cast to double before dividing keeps the fraction: 7 right and 3 wrong give 7.0 / 10
        // * 100 = 70.0.
        double perqindja = (double) sakta / (sakta + pasakta) * 100;
        // Prints at most two decimals and drops trailing zeros: 70.0 shows as "70" and 77.777… as
        // "77.78".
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
