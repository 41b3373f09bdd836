/*
 * Checks the launcher screen's list and toolbar. Each of the six rows must show its title and
 * start its screen. The four text rows open screens that show a title and text from string
 * resources and close from the toolbar button. The toolbar menu button opens the donor list, whose
 * rows come from two string arrays. MainActivity is built without extras, unlike the screens
 * started through start().
 */
package ixmedex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.learnarabic.MainActivity;
import ixmedex.com.learnarabic.R;
import ixmedex.com.learnarabicactivities.DonatoretActivity;
import ixmedex.com.learnarabicactivities.RregullapiksimitActivity;
import ixmedex.com.learnarabicactivities.ShkronjatKuranitAcitivity;
import ixmedex.com.learnarabicactivities.ShkronjatmeshkurtesaAcitivity;
import ixmedex.com.learnarabicactivities.Sqarimeshtese;
import ixmedex.com.learnarabicactivities.alfabeti.AlfabetiActivity;
import ixmedex.com.learnarabicactivities.numrat.NumratMenuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainMenuTest extends AppTestBase {

    @Test
    public void launcherRowsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Mëso arabisht", text(main, R.id.toolbar_text_view));
        Class<?>[] screens = {AlfabetiActivity.class, NumratMenuActivity.class, RregullapiksimitActivity.class,
                ShkronjatKuranitAcitivity.class, ShkronjatmeshkurtesaAcitivity.class, Sqarimeshtese.class};
        String[] titles = {"Alfabeti", "Numrat", "Rregulla e piksimit", "Shkronjat e Kuranit",
                "Shkronjat me shkurtesa", "Sqarime shtesë"};
        // Row i is checked against titles[i] and screens[i]. Because nextIntent consumes each
        // launch, every pass sees only the screen its own click started.
        for (int i = 0; i < screens.length; i++) {
            assertEquals(titles[i], ((TextView) row(main, i).findViewById(R.id.txt_kursimesimit)).getText().toString());
            row(main, i).performClick();
            nextIntent(main, screens[i]);
        }
    }

    @Test
    public void textScreensShowTitleAndTextAndGoBack() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] titles = {R.string.rregulla_piksimit, R.string.shkronjat_kuranit, R.string.shkronjat_me_shkurtesa,
                R.string.list_sqarime_shtese};
        int[] texts = {R.string.txt_rregulla_piksimit, R.string.txt_shkronjat_kuranit,
                R.string.txt_shkronjat_me_shkurtesa, R.string.txt_sqarime_shtese};
        Class<?>[] screens = {RregullapiksimitActivity.class, ShkronjatKuranitAcitivity.class,
                ShkronjatmeshkurtesaAcitivity.class, Sqarimeshtese.class};
        // The text screens sit at rows 2 to 5, so row i + 2 pairs with titles[i], texts[i] and
        // screens[i]. For example, i = 0 means row 2 and the rregulla_piksimit strings.
        for (int i = 0; i < 4; i++) {
            row(main, i + 2).performClick();
            Activity screen = follow(main, screens[i].asSubclass(Activity.class));
            assertEquals(app.getString(titles[i]), text(screen, R.id.toolbar_text_view));
            assertEquals(app.getString(texts[i]), text(screen, R.id.textView6));
            // On these screens the toolbar button finishes the screen rather than opening
            // anything.
            click(screen, R.id.toolbar_menu_button);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void menuButtonOpensTheDonors() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.toolbar_menu_button);
        DonatoretActivity donors = follow(main, DonatoretActivity.class);
        String[] names = app.getResources().getStringArray(R.array.donatoret_emrat);
        RecyclerView list = donors.findViewById(R.id.recycler_view);
        // The adapter holds one row per name. Row 1 pairs names[1] with donatoret_webfaqet[1], so
        // the two arrays are read by the same index.
        assertEquals(names.length, list.getAdapter().getItemCount());
        assertEquals(names[1], ((TextView) row(donors, 1).findViewById(R.id.txt_emri)).getText().toString());
        assertEquals(app.getResources().getStringArray(R.array.donatoret_webfaqet)[1],
                ((TextView) row(donors, 1).findViewById(R.id.txt_web)).getText().toString());
        assertNotNull(((ImageView) row(donors, 1).findViewById(R.id.img)).getDrawable());
    }
}
