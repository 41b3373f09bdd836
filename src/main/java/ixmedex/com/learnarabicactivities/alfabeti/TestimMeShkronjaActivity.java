/*
 * Runs a typing quiz for one alphabet. The "alphabetId" extra selects the alphabet from Helper's
 * JSON data, and the letter questions of its first test are shuffled. Each question shows an
 * Arabic letter, and the user types its matching getShqip text. getQuestion loads the letter and
 * expected answer for index id and clears the answered flag. The play icon checks the typed text,
 * and the next button advances id until every question has been seen, then opens Results with the
 * right and wrong counts.
 */
package ixmedex.com.learnarabicactivities.alfabeti;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.model.shkronjat.Alphabet;
import ixmedex.com.model.shkronjat.TestiMeShkronja;
import ixmedex.com.model.shkronjat.Testimi;

import java.util.Collections;

public class TestimMeShkronjaActivity extends AppCompatActivity {

    private EditText edt_shkronja_shqip;
    private TextView txtShkronjaArabisht, toolbarTxt;
    private Alphabet alphabet;
    private String shkronjaShqip,input_of_user;
    private ImageView btn_next, ic_play, ic_information;
    private  TextView numberOfQuestions,  txtSaktePasakte;
    /**
     * Total question count kept as text for the counter label and parsed back to an int each time
     * next is pressed.
     */
    private String sizeOfQuestion;
    /**
     * id is the index of the shown question in the shuffled list; countSakta counts questions
     * answered right at least once.
     */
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

        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);

        txtSaktePasakte = findViewById(R.id.txt_sakte_pasakte);
        txtSaktePasakte.setVisibility(View.GONE);

        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        /**
         * Get the alphabet from intent
         */
        int alphabetID = getIntent().getIntExtra("alphabetId", -1);
        // alphabetID is used directly as a list index, so the caller must pass a valid position;
        // without the extra it is -1.
        alphabet = Helper.getAlphabetFromJson(getApplicationContext()).getAlphabet().get(alphabetID);
        // Shuffles the question list in place, so the order changes on each visit and id always
        // refers to this shuffled order.
        Collections.shuffle(alphabet.getTestimi().get(0).getTestiMeShkronja());
        sizeOfQuestion = String.valueOf(alphabet.getTestimi().get(0).getTestiMeShkronja().size());
        // The counter starts at 1 because getQuestion(0) below shows the first question.
        numberOfQuestions.setText("1" + "/" + sizeOfQuestion);
        getQuestion(0);


        //region Shows dialog for first time
        final SharedPreferences sp = getApplicationContext().getSharedPreferences("infoPreference3", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = sp.edit();
        boolean isShowed = sp.getBoolean("isShowed3", false);

        if (!isShowed) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinishing()) {
                        showAlertDialogButtonClicked();
                    }
                }
            }, 2000);
            // The flag is saved as soon as the dialog is scheduled, not when it appears, and a
            // screen left by then shows none. The automatic dialog is offered only on the first
            // visit; later it opens only from the info icon.
            editor.putBoolean("isShowed3", true);
            editor.commit();
        }
        //endregion


        //region Dialog when info is clicked
        ic_information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAlertDialogButtonClicked();
            }
        });

        //endregion


        ic_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                input_of_user = edt_shkronja_shqip.getText().toString();
                // Exact comparison with no trimming or case folding, so "a " or "A" does not match
                // "a".
                if (shkronjaShqip.equals(input_of_user)) {
                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_sakte));
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_sakte);
                    // The guard makes repeated right checks count once: checking right twice on
                    // one question still adds only 1.
                    if (!answered) countSakta++;
                    answered = true;

                } else {
                    txtSaktePasakte.setVisibility(View.VISIBLE);
                    txtSaktePasakte.setText(getString(R.string.pergjigja_eshte_shkruar_pasakte));
                    // A wrong check changes neither countSakta nor answered, so the user can retry
                    // and still score the question.
                    txtSaktePasakte.setBackgroundResource(R.drawable.gradient_pasakte);


                }
            }
        });

        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                id++;

                // With 5 questions, pressing next on the fifth makes id 5, which equals the size,
                // so Results opens instead of loading index 5.
                boolean lastItem = id >= Integer.parseInt(sizeOfQuestion);
                if (lastItem) {
                    Intent intent = new Intent(TestimMeShkronjaActivity.this, Results.class);
                    intent.putExtra("id", alphabetID);
                    intent.putExtra("sakta", countSakta);
                    // Wrong includes skipped questions: 5 questions with 3 right sends 2, whether
                    // the other two were missed or never checked.
                    intent.putExtra("pasakta", Integer.parseInt(sizeOfQuestion) - countSakta);
                    startActivity(intent);

                } else {

                    // Hides the previous question's verdict so it does not stay on screen over the
                    // new letter.
                    txtSaktePasakte.setVisibility(View.GONE);

                    getQuestion(id);
                    edt_shkronja_shqip.setText("");
                    // id + 1 is added as ints before the string join, so id 1 shows "2/5" and not
                    // "11/5".
                    numberOfQuestions.setText(id + 1 + "/" + sizeOfQuestion);
                }


            }
        });


        Helper.cleanWhiteSpace(txtShkronjaArabisht);
    }


    public void getQuestion(int i) {

        txtShkronjaArabisht.setText(alphabet.getTestimi().get(0).getTestiMeShkronja().get(i).getArabian());
        shkronjaShqip = alphabet.getTestimi().get(0).getTestiMeShkronja().get(i).getShqip();
        // Cleared for each new question so its first right check is counted.
        answered = false;

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the leaving animation pair, the reverse of the one set in onCreate.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }


    /**
     * Builds a new dialog from the custom layout on each call; the close image inside that layout
     * dismisses it.
     */
    public void showAlertDialogButtonClicked() {


        // Create an alert builder
        AlertDialog.Builder builder = new AlertDialog.Builder(TestimMeShkronjaActivity.this);


        // set the custom layout
        final View customLayout = getLayoutInflater().inflate(R.layout.dialog_informacion_shtese_me_shkronja, null);
        builder.setView(customLayout);


        // create and show
        // the alert dialog
        final AlertDialog dialog = builder.create();
        dialog.show();


        // get the layout buttons
        ImageView img_close = customLayout.findViewById(R.id.img_close);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


    }
}
