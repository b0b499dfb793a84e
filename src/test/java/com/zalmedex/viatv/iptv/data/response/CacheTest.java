/*
 * Parses a Cache from JSON with Gson, writes it to a Parcel and reads it back through CREATOR. It
 * then checks that the copy equals the original, that numbers keep their values and that a JSON
 * null stays null.
 */
package com.zalmedex.viatv.iptv.data.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The splash reads the server's cache stamps into Cache and hands them on in a Parcel. */
@RunWith(RobolectricTestRunner.class)
public class CacheTest {

    @Test
    public void cacheStampsSurviveJsonAndParcel() {
        Cache cache = new Gson().fromJson(
                "{\"id\":1,\"interfaceDetails\":11,\"guideTour\":null,\"menu\":33,\"advanceMenu\":44,\"apps\":55}",
                Cache.class);

        Parcel parcel = Parcel.obtain();
        cache.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset to 0 before reading.
        parcel.setDataPosition(0);
        Cache read = Cache.CREATOR.createFromParcel(parcel);
        // The parcel is returned to the pool only after the copy has been read out.
        parcel.recycle();

        // assertEquals relies on Cache's equals to compare every field.
        assertEquals(cache, read);
        assertEquals(Long.valueOf(11), read.getInterfaceDetails());
        // The null guideTour comes back null, not as zero.
        assertNull(read.getGuideTour());
        // getApp reads the "apps" stamp, 55.
        assertEquals(Long.valueOf(55), read.getApp());
    }
}
