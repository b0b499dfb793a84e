/*
 * Checks that each DAO of the app's Room database hands back what was written to it, one table
 * after another, against a database built under Robolectric. Rows go in through the generated
 * insertion adapters where a DAO has no insert method of its own. The reads compare whole objects,
 * so each entity's equality decides the result.
 */
package com.zalmedex.viatv.iptv.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import app.database.adapters.ApiTokenDaoImpl;

import com.zalmedex.viatv.iptv.data.Preferences;
import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.data.response.Cache;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.ProfileToken;
import com.zalmedex.viatv.iptv.data.response.User;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start flow reads the session and settings tables of "via_tv_iptv" on a fresh install. */
@RunWith(RobolectricTestRunner.class)
public class ViaTVIPTVDatabaseTest {
    /**
     * Built anew before each test and closed after it, so no connection is left open into the next
     * test.
     */
    private ViaTVIPTVDatabase database;

    @Before
    public void open() {
        // As the app's DI builds it: the file "via_tv_iptv", queries allowed on the main thread.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), ViaTVIPTVDatabase.class, "via_tv_iptv")
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void close() {
        // Closing releases the connection; the next test's builder opens the same file name again.
        database.close();
    }

    @Test
    public void startFlowTablesReadBackWhatWasWritten() {
        Preferences preferences = new Preferences(false, true, true, 5);
        // The insertion adapter is the field the generated DAO uses for its inserts; calling it
        // directly writes the row without an insert method on the DAO.
        database.getPreferencesDao().__insertionAdapterOfPreferences.insert(preferences);
        assertEquals(Collections.singletonList(preferences), database.getPreferencesDao().getPreferences());

        // The cast reaches the generated implementation, because the insertion adapter is a field
        // of that class and not of the DAO interface.
        ApiTokenDaoImpl apiTokenDao = (ApiTokenDaoImpl) database.getApiTokenDao();
        apiTokenDao.__insertionAdapterOfApiToken.insert(new ApiToken("api-1"));
        assertEquals("api-1", apiTokenDao.getApiTokens().get(0).getApiToken());
        apiTokenDao.deleteAll();
        // deleteAll leaves the token table empty, so the list read back has no rows.
        assertTrue(apiTokenDao.getApiTokens().isEmpty());

        database.getProfileTokenDao().__insertionAdapterOfProfileToken.insert(new ProfileToken("profile-1"));
        assertEquals(Collections.singletonList(new ProfileToken("profile-1")), database.getProfileTokenDao().getProfileTokens());

        // The last constructor argument is true for kids and false for guest, and
        // getActiveProfiles below is expected to return kids alone.
        Profile kids = new Profile(7, "Kids", "kids.png", null, null, null, true);
        Profile guest = new Profile(8, "Guest", null, "l.png", "m.png", "s.png", false);
        PackageDetails packageDetails = new PackageDetails("Active", "2027-01-31", "", 2, 4, Arrays.asList(kids, guest));
        // The user holds the package details with both profiles nested. The user row must store
        // and restore that whole tree for the equality check to pass.
        User user = new User("alice", "42", "7", "Fiber", "alice@isp", "Alice", 3, "North", "Normal", "0800", packageDetails, null, "token-1");
        database.getUserDao().__insertionAdapterOfUser.insert(user);
        User read = database.getUserDao().getUsers().get(0);
        assertEquals(user, read);
        // Index 1 checks that the nested list keeps its order, since guest went in second.
        assertEquals("Guest", read.getPackageDetails().getProfile().get(1).getProfileName());

        database.getProfileDao().insert(kids);
        database.getProfileDao().insert(guest);
        assertEquals(Arrays.asList(kids, guest), database.getProfileDao().getAllProfiles());
        assertEquals(Collections.singletonList(kids), database.getProfileDao().getActiveProfiles());
        // Deletes by the profile's first constructor value, 7, which leaves only guest.
        database.getProfileDao().deleteProfile(7);
        assertEquals(Collections.singletonList(guest), database.getProfileDao().getAllProfiles());

        // The null third value checks that a nullable column reads back as null.
        Cache cache = new Cache(1, 11L, null, 33L, 44L, 55L);
        database.getCacheDao().__insertionAdapterOfCache.insert(cache);
        assertEquals(Collections.singletonList(cache), database.getCacheDao().getCaches());
        database.getCacheDao().deleteAll();
        // Only the absence of that row is checked, not that the table is empty.
        assertFalse(database.getCacheDao().getCaches().contains(cache));
    }
}
