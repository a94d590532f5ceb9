/*
 * Robolectric tests of the two Eid screens. Each test points the app's database at a temporary
 * JSON file through the firebase.database system property, starts a screen and drains the main
 * looper so that queued database events reach the lists. It then checks the laid-out items, the
 * shimmer, the share and open intents, listener cleanup and back navigation. The property is
 * cleared after every test, so a test that sets none reads an empty database.
 */
package com.solvenex.soft.eidmubarak;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EidScreensTest {

    /**
     * This is a fragment of an object, not a whole one, and useDatabase turns its single quotes
     * into double ones. Under Eid/Data, key b is written before key a, so the first test can prove
     * that the list follows key order and not file order.
     */
    private static final String CARDS = "'Eid':{"
            + "'Data':{'b':{'name':'Second','eid':'Eid 2','img':'none'},'a':{'name':'First','eid':'Eid 1','img':'none'}},"
            + "'Adha':{'x':{'name':'Adha','eid':'Eid 3','img':'none'}}}";

    @After
    public void forgetDatabase() {
        System.clearProperty("firebase.database");
    }

    @Test
    public void eidScreenListsTheCardsOfEidDataInKeyOrderAndHidesTheShimmer() throws Exception {
        useDatabase("{" + CARDS + "}");
        Activity activity = start(EidActivity.class);
        RecyclerView cards = activity.findViewById(R.id.rec_playSroreApp);
        assertEquals(List.of("First", "Second"), texts(cards, R.id.txt));
        assertEquals(List.of("Eid 1", "Eid 2"), texts(cards, R.id.txt_eid));
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void adhaScreenListsTheCardsOfEidAdhaAlone() throws Exception {
        useDatabase("{" + CARDS + "}");
        Activity activity = start(EidAdhaActivity.class);
        assertEquals(List.of("Adha"), texts(activity.findViewById(R.id.rec_playSroreApp), R.id.txt));
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void anEmptyDatabaseStillHidesTheShimmer() {
        // No file is set here, so the screen receives no cards, yet the shimmer must still end up
        // hidden.
        Activity activity = start(EidActivity.class);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rec_playSroreApp)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.shimmer_view_container).getVisibility());
    }

    @Test
    public void shareSendsTheCardAsAJpegThroughAChooser() throws Exception {
        useDatabase("{" + CARDS + "}");
        Activity activity = start(EidActivity.class);
        RecyclerView cards = activity.findViewById(R.id.rec_playSroreApp);
        // The first laid-out card is the First card, because a sorts before b.
        cards.getChildAt(0).findViewById(R.id.extFab_share).performClick();

        // The share arrives wrapped in a chooser, so the SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.share_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/jpeg", share.getType());
        String subject = activity.getString(R.string.share_subject);
        assertEquals(subject, share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the subject and the app name between asterisks, then the message on the next
        // line; with subject S, app A and message M it reads "*S A*\nM".
        assertEquals("*" + subject + " " + activity.getString(R.string.app_name) + "*\n" + activity.getString(R.string.share_message),
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse("content://com.solvenex.soft.eidmubarak/images/.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Without the read grant, the app that receives the intent could not open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] jpeg = Files.readAllBytes(new File(activity.getCacheDir(), "images/.jpg").toPath());
        // FF D8 is the JPEG start-of-image marker, so the file must hold an encoded JPEG and not
        // just any bytes.
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(jpeg, 2));
    }

    @Test
    public void otherAppsAreListedAndAnIconOpensItsAddress() throws Exception {
        // Keys 1 and 2 sort as integers, so One must be listed before Two.
        useDatabase("{'Ruqyah':{'Apps':{"
                + "'1':{'name':'One','img':'none','url':'https://example.com/one'},"
                + "'2':{'name':'Two','img':'none','url':'https://example.com/two'}}}}");
        Activity activity = start(EidAdhaActivity.class);
        RecyclerView apps = activity.findViewById(R.id.rec_play);
        assertEquals(List.of("One", "Two"), texts(apps, R.id.txt));

        // The second item is used so that a listener bound to the wrong item would open the first
        // address instead and fail the test.
        apps.getChildAt(1).findViewById(R.id.imageView).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/two"), view.getData());
    }

    @Test
    public void eachEidScreenKeepsItsListsAcrossARestartAndStopsListeningWhenDestroyed() throws Exception {
        useDatabase("{" + CARDS + ",'Ruqyah':{'Apps':{'1':{'name':'One','img':'none','url':'https://example.com/one'}}}}");
        for (Class<? extends Activity> screen : List.of(EidActivity.class, EidAdhaActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            // Drains the database events that were posted to the main looper while the screen was
            // being set up.
            ShadowLooper.idleMainLooper();
            // A full stop and restart; the counts below must be unchanged, so the restart must not
            // add the same children a second time.
            controller.pause().stop().restart().resume();
            ShadowLooper.idleMainLooper();
            FirebaseRecyclerAdapter<?, ?> cards = (FirebaseRecyclerAdapter<?, ?>) ((RecyclerView) controller.get().findViewById(R.id.rec_playSroreApp)).getAdapter();
            FirebaseRecyclerAdapter<?, ?> apps = (FirebaseRecyclerAdapter<?, ?>) ((RecyclerView) controller.get().findViewById(R.id.rec_play)).getAdapter();
            // Eid/Data holds two cards and Eid/Adha holds one.
            assertEquals(screen == EidActivity.class ? 2 : 1, cards.getItemCount());
            assertEquals(1, apps.getItemCount());

            // The lifecycle is driven through pause and stop before destroy; after destroy,
            // neither adapter's snapshots may still be listening.
            controller.pause().stop().destroy();
            assertFalse(cards.getSnapshots().isListening());
            assertFalse(apps.getSnapshots().isListening());
        }
    }

    @Test
    public void backLeadsFromEachEidScreenToItsHomeScreen() {
        Activity eid = start(EidActivity.class);
        eid.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(eid).getNextStartedActivity().getComponent().getClassName());
        // Back must also finish the screen, not just start the home screen on top of it.
        assertTrue(eid.isFinishing());

        Activity adha = start(EidAdhaActivity.class);
        adha.onBackPressed();
        // The Adha screen leads back to HomeActivity, while the Eid screen leads to MainActivity.
        assertEquals(HomeActivity.class.getName(), shadowOf(adha).getNextStartedActivity().getComponent().getClassName());
        assertTrue(adha.isFinishing());
        assertEquals(View.GONE, adha.findViewById(R.id.my_template).getVisibility());
    }

    private static void useDatabase(String json) throws Exception {
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        // The quotes are swapped so the JSON can sit inside Java strings without escapes, which
        // means a test's data can never contain a literal apostrophe.
        Files.writeString(file.toPath(), json.replace('\'', '"'));
        System.setProperty("firebase.database", file.getPath());
    }

    private static Activity start(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // setup only runs the lifecycle; the events that the database posts to the main looper
        // arrive only when the looper is idled.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The texts of the views with this id in the list's laid-out items, in order. */
    private static List<String> texts(RecyclerView list, int id) {
        // Only laid-out children are read, so an item that is outside the list's visible area
        // would be missing from the result.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
