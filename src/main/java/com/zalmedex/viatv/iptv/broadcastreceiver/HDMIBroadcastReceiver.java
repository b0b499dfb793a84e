/*
 * Responds to HDMI hot-plug, screen-off and screen-on broadcasts. On an HDMI plug event it reads
 * the sysfs switch state file once, treats a nonzero integer as connected, and shows a Connected
 * or Disconnected message. A read or parse failure counts as disconnected. Screen on and off
 * events are only logged.
 */
package com.zalmedex.viatv.iptv.broadcastreceiver;

import app.internal.FragmentUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.AppLog;

import java.io.FileReader;
import java.io.IOException;

import util.Checks;

public final class HDMIBroadcastReceiver extends BroadcastReceiver {

    /**
     * The code reads this file as a short decimal number followed by a line end.
     */
    public final String hdmiStatePath = "/sys/class/switch/hdmi/state";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String localhdmiStatePath = hdmiStatePath;

        if (Checks.areEqual(intent.getAction(), "android.intent.action.HDMI_PLUGGED")) {
            Checks.log(FragmentUtils.concat(AppLog.tag(this), "onReceive Device HDMI PLUGGED"));
            // Example: content "1\n" gives i = 2, parses "1" and sets plugged to true; "0\n"
            // parses to 0 and gives false.
            boolean plugged;
            FileReader f = null;
            try
            {
                f = new FileReader(localhdmiStatePath);
                // Only a single read of up to 15 characters is made, so a longer value would be
                // cut off before parsing.
                char[] buffer = new char[15];
                // Returns the count of characters read, or -1 for an empty file; the guard below
                // treats any count under 2 as unplugged.
                int i = f.read(buffer);
                // Logs the character count, not the file's content.
                Checks.log(AppLog.tag(this) + "HdmiReceiver file value = " + i);
                // the last character read is the line end
                plugged = (i > 1) && (Integer.parseInt(new String(buffer, 0, i - 1)) != 0);
            }
            catch (IOException e)
            {
                Checks.log(AppLog.tag(this) + "Couldn't read hdmi state from " + localhdmiStatePath + ": " + e);
                plugged = false;
            }
            catch (NumberFormatException e)
            {
                // parseInt rejects text that is not a plain integer, such as a stray space; that
                // case, like an I/O failure, falls back to disconnected.
                Checks.log(AppLog.tag(this) + "Couldn't read hdmi state from " + localhdmiStatePath + ": " + e);
                plugged = false;
            }
            finally
            {
                // Runs on both success and failure; f is still null if the constructor threw, so
                // there is nothing to close.
                if (f != null)
                    try
                    {
                        f.close();
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
            }
            Checks.log(AppLog.tag(this) + "HdmiReceiver plugged = " + plugged);
            String weReceivedThis = plugged ? "HDMI: Connected" : "HDMI: Disconnected";
            Checks.showMessage(context, weReceivedThis);
        }

        // This check is a separate if rather than an else-if, so it runs after the HDMI branch
        // too; an intent carries a single action, so at most one branch matches.
        if (Checks.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
            Checks.log(FragmentUtils.concat(AppLog.tag(this), "onReceive Device Power Off"));
        } else if (Checks.areEqual(intent.getAction(), "android.intent.action.SCREEN_ON")) {
            Checks.log(FragmentUtils.concat(AppLog.tag(this), "onReceive Device Power On"));
        }
    }
}
