/*
 * Shows a fixed screen with a toolbar title string, a back arrow and a body text view that scrolls
 * on its own. The arrow and the system back key both end in onBackPressed, so they play the same
 * slide-out animation.
 */
package ixmedex.com.learnarabicactivities;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ixmedex.com.learnarabic.R;

public class Sqarimeshtese extends AppCompatActivity {

    private TextView toolbarTxt;
    private ImageButton imgMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqarimeshtese);
        overridePendingTransition(R.anim.enter, R.anim.exit);

        toolbarTxt = findViewById(R.id.toolbar_text_view);
        toolbarTxt.setText(getString(R.string.list_sqarime_shtese));

        imgMenu = findViewById(R.id.toolbar_menu_button);
        imgMenu.setImageResource(R.drawable.ic_back);
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView txtTeksti = findViewById(R.id.textView6);

        // ScrollingMovementMethod lets the text view scroll its own content when the text is
        // taller than the view.
        txtTeksti.setMovementMethod(new ScrollingMovementMethod());


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs right after super.onBackPressed finishes the activity, so this pair replaces the
        // default exit transition.
        overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
    }
}
