/*
 * Typing quiz over the numbers JSON. onCreate takes the first Testimi entry, shuffles its typed
 * questions and shows question 0. getQuestion sets the shown Arabic number and the expected
 * Albanian word, and clears the answered flag. The check button compares the typed text with that
 * word and counts each question right at most once. The next button advances id until it passes
 * the last question, then starts ResultsNumber with the right count and the rest as wrong. id,
 * countSakta, answered and shkronjaShqip are shared by these click handlers, which all run on the
 * UI thread.
 */
package ixmedex.com.learnarabicactivities.numrat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.numrat.Testimi;

import java.util.Collections;

/**
 * Typing quiz on numbers: shows an Arabic number and asks for its Albanian word. The totals go to
 * ResultsNumber after the last question.
 */
public class TestimMeShkronjaNumratActivity extends AppCompatActivity {

    private EditText edt_shkronja_shqip;
    private TextView txtShkronjaArabisht, toolbarTxt, numberOfQuestions, txtSaktePasakte;
    private Testimi testimi;
    /**
     * sizeOfQuestion holds the question count as text for the "n/size" label and is parsed back to
     * a number when advancing.
     */
    private String shkronjaShqip, sizeOfQuestion;
    private ImageView btn_next, ic_play, ic_information;
    private int id = 0, countSakta = 0;
    // Set once the shown question has been counted as right, so further checks don't count it again.
    private boolean answered;
    private ImageButton imgMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testimmeshkronja);
        overridePendingTransition(R.anim.enter, R.anim.exit);

        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.testim_me_shkronja));

        txtShkronjaArabisht = findViewById(R.id.txt_shkronja_arabisht);
        ic_information = findViewById(R.id.ic_information);
        edt_shkronja_shqip = findViewById(R.id.edt_shkronja_shqip);
        numberOfQuestions = findViewById(R.id.number_question);
        ic_play = findViewById(R.id.ic_play);
        btn_next = findViewById(R.id.btn_next);
        txtSaktePasakte = findViewById(R.id.txt_sakte_pasakte);
        txtSaktePasakte.setVisibility(View.GONE);

        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Helper parses the JSON afresh here, so the shuffle below reorders only this screen's
        // copy and gives a new order on each visit.
        testimi = Helper.getNumbersFromJson(getApplicationContext()).getTestimi().get(0);
        Collections.shuffle(testimi.getTestiMeShkronja());
        sizeOfQuestion = String.valueOf(testimi.getTestiMeShkronja().size());
        numberOfQuestions.setText("1/" + sizeOfQuestion);
        getQuestion(0);

        ic_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialogButtonClicked();
            }
        });

        ic_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txtSaktePasakte.setVisibility(View.VISIBLE);
                // An exact, case-sensitive match with no trimming: typing "abc " against an
                // expected "abc" is judged wrong.
                if (shkronjaShqip.equals(edt_shkronja_shqip.getText().toString())) {
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_sakte));
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_sakte);
                    // Checking again after a right answer shows the verdict again but doesn't
                    // raise countSakta. A wrong try, before or after, never lowers it.
                    if (!answered) countSakta++;
                    answered = true;
                } else {
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_pasakte));
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_pasakte);
                }
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id++;
                // id has just been incremented, so with 10 questions the tap on index 9 makes id
                // 10 and ends the quiz instead of reading past the list.
                if (id >= Integer.parseInt(sizeOfQuestion)) {
                    Intent intent = new Intent(TestimMeShkronjaNumratActivity.this, ResultsNumber.class);
                    intent.putExtra("sakta", countSakta);
                    // Questions never checked right count as wrong: with 10 questions and 7 right,
                    // the results get sakta 7 and pasakta 3.
                    intent.putExtra("pasakta", Integer.parseInt(sizeOfQuestion) - countSakta);
                    startActivity(intent);
                } else {
                    // The last verdict is hidden and the input emptied as the next question
                    // appears, so neither carries over.
                    txtSaktePasakte.setVisibility(View.GONE);
                    getQuestion(id);
                    edt_shkronja_shqip.setText("");
                    // id is zero-based, and id + 1 is added before the string joins, so id 2 gives
                    // "3/10".
                    numberOfQuestions.setText(id + 1 + "/" + sizeOfQuestion);
                }
            }
        });
    }

    /**
     * Shows the Arabic number of question i and keeps its Albanian word for the check.
     */
    public void getQuestion(int i) {
        txtShkronjaArabisht.setText(testimi.getTestiMeShkronja().get(i).getArabian());
        shkronjaShqip = testimi.getTestiMeShkronja().get(i).getShqip();
        // Reset here so each new question can be counted once.
        answered = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * Opens the information dialog from a custom layout; its close icon dismisses it.
     */
    public void showAlertDialogButtonClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View customLayout = getLayoutInflater().inflate(R.layout.dialog_informacion_shtese_me_shkronja, null);
        builder.setView(customLayout);
        final AlertDialog dialog = builder.create();
        dialog.show();
        customLayout.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
