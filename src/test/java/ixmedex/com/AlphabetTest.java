/*
 * Tests the alphabet screens and data, using AppTestBase's helpers to start screens, reach list
 * rows and follow the Intents they fire. They check the alphabet list and the letter menu's
 * navigation, and that Helper hands out an independent parse at each call. They also check that
 * every letter in alfabeti.json has the assets, sounds and answer ranges its screens read.
 */
package ixmedex.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixmedex.com.helper.Helper;
import ixmedex.com.learnarabic.R;
import ixmedex.com.learnarabicactivities.alfabeti.AlfabetiActivity;
import ixmedex.com.learnarabicactivities.alfabeti.ShkronjaNePozitaActivity;
import ixmedex.com.learnarabicactivities.alfabeti.ShkronjaXhimActivity;
import ixmedex.com.learnarabicactivities.alfabeti.ShkronjaXhimMenuActivity;
import ixmedex.com.learnarabicactivities.alfabeti.TestimMenuActivity;
import ixmedex.com.learnarabicactivities.alfabeti.UshtrimeMeFjaleActivity;
import ixmedex.com.learnarabicactivities.alfabeti.VizatimiShkronjesActivity;
import ixmedex.com.model.shkronjat.Alphabet;
import ixmedex.com.model.shkronjat.TestiDegjo;
import ixmedex.com.model.shkronjat.TestiSaktePasakte;
import ixmedex.com.model.shkronjat.Testimi;
import ixmedex.com.model.shkronjat.Ushtrimi;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlphabetTest extends AppTestBase {

    @Test
    public void alphabetListShowsTheLettersAndOpensTheTappedLettersMenu() {
        AlfabetiActivity screen = start(AlfabetiActivity.class, -1);
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The JSON holds 28 letters, and row 2 must show the third one, its glyph and its Albanian
        // name, in list order.
        assertEquals(28, list.getAdapter().getItemCount());
        assertEquals("ت", ((TextView) row(screen, 2).findViewById(R.id.img_letter)).getText().toString());
        assertEquals("Ta", ((TextView) row(screen, 2).findViewById(R.id.txt_letter)).getText().toString());

        // Tapping the last row must pass its position, 27, as "alphabetId", and the menu it opens
        // must show that letter's name as its title.
        row(screen, 27).performClick();
        ShkronjaXhimMenuActivity menu = follow(screen, ShkronjaXhimMenuActivity.class);
        assertEquals(27, menu.getIntent().getIntExtra("alphabetId", -1));
        assertEquals("Shkronja Ja", text(menu, R.id.toolbar_text_view));
    }

    @Test
    public void letterMenuRowsOpenTheirScreensWithTheLetter() {
        ShkronjaXhimMenuActivity menu = start(ShkronjaXhimMenuActivity.class, 5);
        // Order matters: row i of the letter menu must open screens[i], and each opened screen
        // must carry the same letter id 5 that the menu was started with.
        Class<?>[] screens = {ShkronjaXhimActivity.class, UshtrimeMeFjaleActivity.class, TestimMenuActivity.class,
                ShkronjaNePozitaActivity.class, VizatimiShkronjesActivity.class};
        assertEquals(screens.length, ((RecyclerView) menu.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        for (int i = 0; i < screens.length; i++) {
            row(menu, i).performClick();
            assertEquals(5, nextIntent(menu, screens[i]).getIntExtra("alphabetId", -1));
        }
    }

    @Test
    public void eachReadParsesAfreshSoAShuffleStaysInItsScreen() {
        List<TestiDegjo> shuffled = Helper.getAlphabetFromJson(app).getAlphabet().get(3).getTestimi().get(0).getTestiDegjo();
        List<String> before = new ArrayList<>();
        for (TestiDegjo item : shuffled) {
            before.add(item.getAudio());
        }
        // Reversing the first parse mimics a screen's shuffle. The second parse must be a
        // different list still in file order, which holds only if Helper parses anew at each call.
        Collections.reverse(shuffled);
        List<TestiDegjo> fresh = Helper.getAlphabetFromJson(app).getAlphabet().get(3).getTestimi().get(0).getTestiDegjo();
        assertNotSame(shuffled, fresh);
        for (int i = 0; i < before.size(); i++) {
            assertEquals(before.get(i), fresh.get(i).getAudio());
        }
    }

    @Test
    public void everyLetterHasTheDataItsScreensRead() {
        List<Alphabet> letters = Helper.getAlphabetFromJson(app).getAlphabet();
        for (int id = 0; id < letters.size(); id++) {
            Alphabet letter = letters.get(id);
            // Ids must equal list positions, because screens look letters up by index with
            // alphabetId.
            assertEquals(id, letter.getID());
            // Photos are looked up as PNG files under assets on the test classpath.
            assertNotNull(getClass().getResourceAsStream("/assets/" + letter.getPhoto() + ".png"));
            assertSound(letter.getShkronja_sound());
            assertSound(letter.getFigura_sound());
            assertEquals(4, letter.getPozita().size());
            for (Ushtrimi word : letter.getUshtrimi()) {
                assertSound(word.getAudioFjalies());
            }
            Testimi testimi = letter.getTestimi().get(0);
            assertTrue(testimi.getTestiMeShkronja().size() > 1);
            for (TestiSaktePasakte item : testimi.getTestiSaktePasakte()) {
                assertSound(item.getAudio());
                // True/false answers are stored as 0 or 1.
                assertTrue(item.getRezultati() == 0 || item.getRezultati() == 1);
            }
            for (TestiDegjo item : testimi.getTestiDegjo()) {
                assertSound(item.getAudio());
                assertEquals(4, item.getAnswers().size());
                // Each listening question offers four answers, and rezultati must index one of
                // them, 0 to 3.
                assertTrue(item.getRezultati() >= 0 && item.getRezultati() < 4);
            }
        }
    }

    private void assertSound(String name) {
        // getIdentifier returns 0 when no raw resource has that name, and the name also serves as
        // the failure message.
        assertNotEquals(name, 0, app.getResources().getIdentifier(name, "raw", app.getPackageName()));
    }
}
