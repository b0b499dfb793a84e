/*
 * Drives the profile edit flow under Robolectric, signed in as 1001 against the stub server. setUp
 * adds a second profile and builds the profile list, and both tests reach the editor through
 * editFirstProfile. Robolectric does not launch started activities, so each hop catches the Intent
 * the previous screen recorded and builds the next activity from it. Server replies arrive later,
 * so every wait polls up to 100 times, idling between reads, before it asserts. The editor's
 * controller is kept in a field so tearDown can destroy it.
 */
package com.zalmedex.viatv.iptv.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.leanback.widget.ObjectAdapter;

import com.zalmedex.viatv.iptv.data.response.Profile;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.SignedIn;
import testsupport.StubServerRule;

/**
 * The profile edit screen as profile selection's manage mode opens it, signed in as customer 1001
 * (profiles Asha, active, and Ravi) against the stub server: a new name and a picture from the
 * server's images are saved; deleting the active profile, once confirmed, returns to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditActivityTest {
    @Rule
    public final StubServerRule stub = new StubServerRule();
    /**
     * The profile list built in setUp; the save test comes back to it to reread the grid after the
     * edit.
     */
    private ActivityController<ProfileActivity> controller;
    /**
     * Set only by editFirstProfile, and still null when a test fails before reaching it, which is
     * why tearDown checks it.
     */
    private ActivityController<ProfileEditActivity> editor;

    @Before
    public void setUp() throws InterruptedException {
        // Ravi is added before sign-in so the account's list already holds two profiles; the
        // delete test relies on Ravi remaining, with the add tile, after Asha goes.
        stub.server.addProfile("1001", "Ravi", "profile_2.png");
        Application app = RuntimeEnvironment.getApplication();
        // Sets versionName on the package info that the package manager shadow reports, before any
        // activity is built.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.0.8";
        SignedIn.as1001(stub.server);
        controller = Robolectric.buildActivity(ProfileActivity.class).setup();
    }

    @After
    public void tearDown() {
        // The edit screen is an EventBus subscriber, which outlives the test otherwise.
        if (editor != null) {
            editor.pause().stop().destroy();
        }
    }

    @Test
    public void savesANewNameAndPicture() throws InterruptedException {
        ProfileEditActivity edit = editFirstProfile();

        edit.getViews().imageViewProfileEditProfileImageLayout.performClick();
        // The click only records an Intent; awaitStarted returns it, and the image picker is built
        // from it so the picker gets the extras the edit screen put in.
        ProfileImageActivity images = Robolectric.buildActivity(ProfileImageActivity.class, SignedIn.awaitStarted(edit)).setup().get();
        ObjectAdapter pictures = null;
        // Waits until the picker's adapter holds at least four pictures, since index 2 is clicked
        // below; if 100 idles pass first, pictures.get(2) fails instead.
        for (int i = 0; i < 100 && (pictures == null || pictures.size() < 4); i++) {
            SignedIn.idle();
            pictures = images.profileImageVerticalGridSupportFragment.getAdapter();
        }
        // Invokes the grid's click listener directly with the third picture (index 2), which the
        // final check expects to end in profile_3.png; the view holder and row arguments are
        // passed as null.
        images.profileImageVerticalGridSupportFragment.getOnItemViewClickedListener().onItemClicked(null, pictures.get(2), null, null);
        edit.getViews().editTextProfileEditProfileName.setText("Asha R");
        edit.getViews().buttonProfileEdit.performClick();
        // Saving goes through the server, so this idles until the screen is finishing or 100
        // passes run out; the assertion below reports which.
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) {
            SignedIn.idle();
        }
        assertTrue("the edit screen closes", edit.isFinishing());
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());

        // Cycles the list through pause and resume, and awaitGrid then waits until the renamed
        // profile is first.
        controller.pause().resume();
        Profile asha = (Profile) awaitGrid(controller.get(), "Asha R").get(0);
        assertTrue(asha.getPicture(), asha.getPicture().endsWith("profile_3.png"));
    }

    @Test
    public void deletingTheActiveProfileReturnsToTheList() throws InterruptedException {
        ProfileEditActivity edit = editFirstProfile();

        edit.getViews().buttonProfileDelete.performClick();
        // Building the confirmation screen from the recorded Intent carries which profile is
        // meant, checked by the name it shows.
        Intent confirm = SignedIn.awaitStarted(edit);
        ProfileDeleteActivity delete = Robolectric.buildActivity(ProfileDeleteActivity.class, confirm).setup().get();
        assertEquals("Asha", delete.getViews().textViewProfileDeleteProfileName.getText().toString());
        delete.getViews().buttonProfileDeleteConfirm.performClick();
        assertTrue(delete.isFinishing());

        // After confirmation the next Intent recorded on the edit screen must target the profile
        // list.
        Intent next = SignedIn.awaitStarted(edit);
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Profile deleted", ShadowToast.getTextOfLatestToast());
        ProfileActivity list = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        ObjectAdapter grid = awaitGrid(list, "Ravi");
        // One remaining profile plus the add tile gives a size of 2.
        assertEquals("Ravi and the add tile", 2, grid.size());
    }

    /** Manage mode (the edit icon), then the account's first profile, Asha. */
    private ProfileEditActivity editFirstProfile() throws InterruptedException {
        ProfileActivity profiles = controller.get();
        Profile asha = (Profile) awaitGrid(profiles, "Asha").get(0);
        // Manage mode goes on before the click, so selecting Asha must start the edit screen, as
        // the class-name check below confirms.
        profiles.getViewBinding().imageViewProfileEdit.performClick();
        profiles.profileGridFragment.getOnItemViewClickedListener().onItemClicked(null, asha, null, null);
        Intent edit = SignedIn.awaitStarted(profiles);
        assertEquals(ProfileEditActivity.class.getName(), edit.getComponent().getClassName());
        editor = Robolectric.buildActivity(ProfileEditActivity.class, edit).setup();
        return editor.get();
    }

    /**
     * Polls the list's adapter until it is non-empty and its first entry is a profile with the
     * given name, for up to 100 idles. The assertions after the loop make a timeout fail on the
     * compared names rather than a null pointer. Position 0 is cast to Profile, so the first entry
     * must never be the add tile.
     */
    private static ObjectAdapter awaitGrid(ProfileActivity profiles, String first) throws InterruptedException {
        ObjectAdapter grid = null;
        for (int i = 0; i < 100 && (grid == null || grid.size() == 0 || !first.equals(((Profile) grid.get(0)).getProfileName())); i++) {
            SignedIn.idle();
            grid = profiles.profileGridFragment.getAdapter();
        }
        assertNotNull(grid);
        assertEquals(first, ((Profile) grid.get(0)).getProfileName());
        return grid;
    }
}
