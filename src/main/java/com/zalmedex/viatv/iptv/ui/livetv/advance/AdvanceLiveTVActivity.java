package com.zalmedex.viatv.iptv.ui.livetv.advance;

import androidx.fragment.app.DialogFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import json.Gson;
import com.zalmedex.payment.data.response.Event;
import com.zalmedex.payment.ui.bills.list.PaymentPackageBillsActivity;
import com.zalmedex.viatv.iptv.R;
import com.zalmedex.viatv.iptv.base.BaseFragmentActivity;
import com.zalmedex.viatv.iptv.data.FilterOption;
import com.zalmedex.viatv.iptv.data.event.AdvanceLiveTVFavoriteEvent;
import com.zalmedex.viatv.iptv.data.event.LiveTVEPGDateFilterEvent;
import com.zalmedex.viatv.iptv.data.event.PaymentEvent;
import com.zalmedex.viatv.iptv.data.response.EPGProgram;
import com.zalmedex.viatv.iptv.data.response.LiveTV;
import com.zalmedex.viatv.iptv.data.response.LiveTVCategory;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.data.transpose.TransposeLiveTV;
import com.zalmedex.viatv.iptv.databinding.ActivityAdvanceLiveTvBinding;

import app.livetv.advance2.AdvanceLiveTVCallback;
import app.livetv.advance2.AdvanceLiveTvBindingFactory;
import app.livetv.advance2.EpgProgressUpdater;
import app.livetv.advance2.LiveTVCategoryMenuFragment;
import app.livetv.advance2.LiveTVClickListener;
import app.livetv.advance2.LiveTVUpdateRunnable;
import app.livetv.advance2.PlayLiveTVAfterDelay;
import app.livetv.advance2.ProgramProgressUpdater;
import app.animation.FragmentAnimationListener;
import app.lifecycle.LifecycleCallbacks;
import app.lifecycle.Startable;
import app.lifecycle.Stoppable;
import common.ActivityViewModelProducer;
import app.ads.PlayerEventListener;
import app.dialogs.DashboardIntents;
import app.dialogs.ErrorDialogFragment;
import app.dialogs.PackageErrorDialogFragment;
import app.leanback.EpgFragment;
import app.leanback.LiveTVRowFragment;
import app.events.ActionListener;
import app.events.EventListener;
import factory.DialogFactory;
import app.data2.SingleLiveEvent;
import logging.AppLog;
import app.device.support.PaymentPPVBillNavigator;
import purchase.PaymentFlow;
import session.SessionStore;
import app.schema.StringUtils;
import app.payment.bills.ContentUtils;
import app.payment.bills.ObserverAdapter;
import app.viewmodel.DashboardViewModel;
import viewmodel.LiveTVViewModel;
import app.viewmodel.LoginViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.StreamViewModel;

import fh.f_2;
import fh.g_2;
import fh.r_2;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

import hh.d0_2;
import hh.k_2;
import hh.p_2;
import hh.s_2;
import hh.t_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import jh.m_2;

import mg.e_2;

import org.greenrobot.eventbus.ThreadMode;

import rf.h1_2;

import we.j_2;

/**
 * Live TV screen. It tracks the focused channel and its program guide, plays one channel's HLS
 * stream at a time, and gates playback on the user's package status and the channel's purchase
 * type.
 */
public final class AdvanceLiveTVActivity extends BaseFragmentActivity<ActivityAdvanceLiveTvBinding> implements Startable,
        Stoppable, LifecycleCallbacks, ActionListener, EventListener {
    public static final DashboardIntents intents = new DashboardIntents(7, 0);
    public SessionStore sessionStore;
    public boolean programsRequested;
    public boolean flagPending;
    public int channelIndex;
    public User user;
    public ExoPlayer player;
    public LiveTVCategory currentCategory;
    public LiveTV focusedLiveTV;
    /**
     * Id of the channel last started by showChannel; it starts at 0.
     */
    public int playingChannelId;
    /**
     * When true, the next onResume keeps the current date filter instead of resetting it.
     */
    public boolean skipResume;
    public LiveTVCategoryMenuFragment categoryMenu;
    public EpgFragment epgFragment;
    public LiveTVRowFragment rowFragment;
    public h1_2 epgJob;
    /**
     * Last computed time from now to the program's end, in milliseconds; negative when the program
     * has already ended.
     */
    public long delayMillis;
    public h1_2 programJob;
    public String billsFirstExtra = "";
    public String billsSecondExtra = "";
    public String billsThirdExtra = "";
    public String billsFourthExtra = "";
    public String extraValue = "";
    public final String favoritesLabel;
    public List adsList;
    public boolean playWhenReady;
    public List pendingList;
    public String currentUrl;
    public final hh.b_2 filterDateFormatter;
    public final Locale locale;
    public final r_2 displayZone;
    public final int defaultFilterIndex;
    public final int filterDays;
    public final boolean showDayNames;
    public final hh.b_2 dateWithDayFormatter;
    public g_2 selectedDate;
    public List filterOptions;
    public int selectedFilterIndex;
    public final Handler mainHandler;
    public final Handler playHandler;
    public final we.d_2 dashboardViewModel;
    public final we.d_2 mainViewModel;
    public final we.d_2 loginViewModel;
    public final we.d_2 liveTVViewModel;
    public final we.d_2 streamViewModel;
    public final LiveTVUpdateRunnable playLiveTvRunnable;
    public final LiveTVUpdateRunnable epgUpdateRunnable;

    public AdvanceLiveTVActivity() {
        super(AdvanceLiveTvBindingFactory.INSTANCE);
        favoritesLabel = "Favorites";
        adsList = new ArrayList<>();
        playWhenReady = true;
        pendingList = new ArrayList<>();
        currentUrl = "";
        hh.b_2 isoLocalDate = hh.b_2.h;
        filterDateFormatter = isoLocalDate;
        // Day and month names in dateWithDayFormatter come from this locale.
        locale = new Locale("en", "NP");
        // The filter list's days are counted in this zone, not the device's zone.
        r_2 zone = r_2.o("Asia/Kathmandu");
        displayZone = zone;
        // The filter range starts at -defaultFilterIndex, so with steps of one, position 7 holds
        // day offset 0, the Today entry. Changing this value alone moves which day is selected by
        // default.
        defaultFilterIndex = 7;
        filterDays = 7;
        showDayNames = true;
        // Builds the day-with-date formatter from its pattern letters
        t_2 builder = new t_2();
        // 14 is the length of "EEE d MMM yyyy" (3+1+1+1+3+1+4). If the pattern changes, every 14
        // in this loop must change with it, or characters are skipped or charAt throws
        // StringIndexOutOfBoundsException. For this pattern the loop sees the runs EEE, d, MMM and
        // yyyy, each separated by a single space.
        for (int pos = 0; pos < 14; pos++) {
            char letter = "EEE d MMM yyyy".charAt(pos);
            if (letter >= 'A' && letter <= 'Z' || letter >= 'a' && letter <= 'z') {
                int end;
                // end stops at the first different character, so count is the run length. For
                // example, "MMM" starting at 6 gives end 9 and count 3.
                for (end = pos + 1; end < 14 && "EEE d MMM yyyy".charAt(end) == letter; end++) {}
                int count = end - pos;
                // A run of 'p' pads the field that follows it. The p-run length is the pad width,
                // and the next letter run decides the field. A 'p' at the end of the pattern, or
                // before a non-letter, leaves count at 0 and throws.
                if (letter == 'p') {
                    int letterCount;
                    if (end < 14) {
                        letter = "EEE d MMM yyyy".charAt(end);
                        if (letter >= 'A' && letter <= 'Z' || letter >= 'a' && letter <= 'z') {
                            int letterEnd;
                            for (letterEnd = end + 1; letterEnd < 14 && "EEE d MMM yyyy".charAt(letterEnd) == letter; letterEnd++) {}
                            letterCount = letterEnd - end;
                            end = letterEnd;
                        } else {
                            letterCount = count;
                            count = 0;
                        }
                    } else {
                        letterCount = count;
                        count = 0;
                    }
                    if (count == 0) {
                        throw new IllegalArgumentException("Pad letter 'p' must be followed by valid pad pattern: "
                                .concat("EEE d MMM yyyy"));
                    }
                    if (count < 1) {
                        throw new IllegalArgumentException(StringUtils.appendInt("The pad width must be at least one but was ", count));
                    }
                    // The pad is stored on builder.a with a space as the pad character. count then
                    // becomes the following run's length, so the field chosen below depends on
                    // that run, not on the p's.
                    t_2 active = builder.a;
                    active.e = count;
                    active.f = ' ';
                    active.g = -1;
                    count = letterCount;
                }
                // When t_2.i has no field for the letter, only z, V, Z, O, X, x, W, w and Y are
                // accepted further down; any other letter throws "Unknown pattern letter".
                m_2 field = (m_2) t_2.i.get(letter);
                d0_2 shortStyle = d0_2.SHORT;
                d0_2 fullStyle = d0_2.FULL;
                appended: {
                    if (field != null) {
                        d0_2 narrowStyle = d0_2.NARROW;
                        plainValue: {
                            fixedWidth: {
                                twoDigits: {
                                    narrowText: {
                                        monthOrQuarter: {
                                            // The labelled blocks route each count. plainValue
                                            // ends at hh.j_2 with widths 1 and 19. fixedWidth
                                            // passes count to builder.j. twoDigits forces count to
                                            // 2 first. narrowText and narrowStandaloneText use the
                                            // NARROW styles.
                                            if (letter != 'Q') {
                                                if (letter != 'S') {
                                                    if (letter != 'a') {
                                                        oneOrTwoDigits: {
                                                            if (letter != 'h' && letter != 'k' && letter != 'm') {
                                                                d0_2 narrowStandalone = d0_2.NARROW_STANDALONE;
                                                                d0_2 fullStandalone = d0_2.FULL_STANDALONE;
                                                                d0_2 shortStandalone = d0_2.SHORT_STANDALONE;
                                                                narrowStandaloneText: {
                                                                    if (letter != 'q') {
                                                                        if (letter == 's') {
                                                                            break oneOrTwoDigits;
                                                                        }
                                                                        // For u and y, a count of 2 takes its own branch
                                                                        // with hh.m_2.x. Any other count passes count and
                                                                        // 19, with a last argument of 1 below 4 and 5 from 4
                                                                        // up, so "yyyy" gives (field, 4, 19, 5).
                                                                        if (letter == 'u' || letter == 'y') {
                                                                            if (count == 2) {
                                                                                g_2 baseDate = hh.m_2.x;
                                                                                builder.i(new hh.m_2(field, baseDate));
                                                                                break appended;
                                                                            }
                                                                            builder.k(field, count, 19, count < 4 ? 1 : 5);
                                                                            break appended;
                                                                        }
                                                                        switch (letter) {
                                                                            // D accepts 1 as a plain value and 2 or 3 as a fixed
                                                                            // width; 4 or more throws.
                                                                            case 'D':
                                                                                if (count == 1) {
                                                                                    break plainValue;
                                                                                }
                                                                                if (count > 3) {
                                                                                    throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                                                            letter));
                                                                                }
                                                                                break fixedWidth;
                                                                            // E and G use SHORT for 1 to 3, FULL for 4 and
                                                                            // NARROW for 5; more throws. "EEE" here therefore
                                                                            // gives the SHORT day name.
                                                                            case 'E':
                                                                            case 'G':
                                                                                if (count != 1 && count != 2 && count != 3) {
                                                                                    if (count != 4) {
                                                                                        if (count != 5) {
                                                                                            throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                                                                    letter));
                                                                                        }
                                                                                        break narrowText;
                                                                                    }
                                                                                    builder.h(field, fullStyle);
                                                                                    break appended;
                                                                                }
                                                                                builder.h(field, shortStyle);
                                                                                break appended;
                                                                            // F accepts only a single letter.
                                                                            case 'F':
                                                                                if (count != 1) {
                                                                                    throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                                                            letter));
                                                                                }
                                                                                break plainValue;
                                                                            case 'H':
                                                                                break oneOrTwoDigits;
                                                                            default:
                                                                                switch (letter) {
                                                                                    case 'K':
                                                                                        break oneOrTwoDigits;
                                                                                    case 'L':
                                                                                        break;
                                                                                    case 'M':
                                                                                        break monthOrQuarter;
                                                                                    default:
                                                                                        {
                                                                                            p_2 weekPrinter;
                                                                                            switch (letter) {
                                                                                                // c with count 1 becomes a week printer, 2 throws,
                                                                                                // and 3, 4 and 5 take the SHORT, FULL and NARROW
                                                                                                // standalone styles.
                                                                                                case 'c':
                                                                                                if (count != 1) {
                                                                                                if (count == 2) {
                                                                                                throw new IllegalArgumentException(ContentUtils.concatWithChar("Invalid number of pattern letters: ",
                                                                                                        letter));
                                                                                                }
                                                                                                if (count != 3) {
                                                                                                if (count != 4) {
                                                                                                if (count != 5) {
                                                                                                throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                                                                        letter));
                                                                                                }
                                                                                                break narrowStandaloneText;
                                                                                                }
                                                                                                builder.h(field, fullStandalone);
                                                                                                break appended;
                                                                                                }
                                                                                                builder.h(field, shortStandalone);
                                                                                                break appended;
                                                                                                }
                                                                                                weekPrinter = new p_2('c', count);
                                                                                                break;
                                                                                                case 'd':
                                                                                                break oneOrTwoDigits;
                                                                                                // e with count 1 or 2 becomes a week printer; 3, 4
                                                                                                // and 5 take SHORT, FULL and NARROW.
                                                                                                case 'e':
                                                                                                if (count != 1 && count != 2) {
                                                                                                if (count != 3) {
                                                                                                if (count != 4) {
                                                                                                if (count != 5) {
                                                                                                throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                                                                        letter));
                                                                                                }
                                                                                                break narrowText;
                                                                                                }
                                                                                                builder.h(field, fullStyle);
                                                                                                break appended;
                                                                                                }
                                                                                                builder.h(field, shortStyle);
                                                                                                break appended;
                                                                                                }
                                                                                                weekPrinter = new p_2('e', count);
                                                                                                break;
                                                                                                // Other letters that have a field give a plain value
                                                                                                // for one letter and a fixed width of count digits
                                                                                                // otherwise, so "d" here is a plain value.
                                                                                                default:
                                                                                                if (count == 1) {
                                                                                                break plainValue;
                                                                                                }
                                                                                                break fixedWidth;
                                                                                            }
                                                                                            builder.b(weekPrinter);
                                                                                            break appended;
                                                                                        }
                                                                                }
                                                                                break;
                                                                        }
                                                                    }
                                                                    // L and q share these rules: 1 is plain, 2 is two
                                                                    // digits, 3 to 5 are SHORT, FULL and NARROW
                                                                    // standalone, and more throws.
                                                                    if (count == 1) {
                                                                        break plainValue;
                                                                    }
                                                                    if (count == 2) {
                                                                        break twoDigits;
                                                                    }
                                                                    if (count == 3) {
                                                                        builder.h(field, shortStandalone);
                                                                        break appended;
                                                                    }
                                                                    if (count == 4) {
                                                                        builder.h(field, fullStandalone);
                                                                        break appended;
                                                                    }
                                                                    if (count != 5) {
                                                                        throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                                                letter));
                                                                    }
                                                                }
                                                                builder.h(field, narrowStandalone);
                                                                break appended;
                                                            }
                                                        }
                                                        // h, k, m, s, H, K and d reach this point. One
                                                        // letter is plain, two is a fixed width of 2, and
                                                        // three or more throws.
                                                        if (count == 1) {
                                                            break plainValue;
                                                        }
                                                        if (count != 2) {
                                                            throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                                    letter));
                                                        }
                                                        break fixedWidth;
                                                    }
                                                    // a is valid only as a single letter and uses SHORT
                                                    // text.
                                                    if (count != 1) {
                                                        throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                                letter));
                                                    }
                                                    builder.h(field, shortStyle);
                                                    break appended;
                                                }
                                                // S becomes a NANO_OF_SECOND fraction with count as
                                                // both widths, so "SSS" gives 3 and 3.
                                                jh.a_2 fractionField = jh.a_2.NANO_OF_SECOND;
                                                builder.b(new hh.g_2(fractionField, count, count, false));
                                                break appended;
                                            }
                                        }
                                        // M and Q: 1 is plain, 2 is two digits, 3 is SHORT (so
                                        // "MMM" gives the short month), 4 is FULL, 5 is NARROW,
                                        // and more throws.
                                        if (count == 1) {
                                            break plainValue;
                                        }
                                        if (count == 2) {
                                            break twoDigits;
                                        }
                                        if (count == 3) {
                                            builder.h(field, shortStyle);
                                            break appended;
                                        }
                                        if (count == 4) {
                                            builder.h(field, fullStyle);
                                            break appended;
                                        }
                                        if (count != 5) {
                                            throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                    letter));
                                        }
                                    }
                                    builder.h(field, narrowStyle);
                                    break appended;
                                }
                                count = 2;
                            }
                            builder.j(field, count);
                            break appended;
                        }
                        builder.i(new hh.j_2(field, 1, 19, 1));
                    } else if (letter == 'z') {
                        // z uses SHORT for 1 to 3 and FULL for 4; more throws.
                        if (count > 4) {
                            throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ", letter));
                        }
                        builder.b(count == 4 ? new s_2(fullStyle) : new s_2(shortStyle));
                    } else if (letter == 'V') {
                        // V is valid only as exactly two letters.
                        if (count != 2) {
                            throw new IllegalArgumentException(ContentUtils.concatWithChar("Pattern letter count must be 2: ", letter));
                        }
                        builder.b(new hh.r_2(te.d_2.g, "ZoneId()"));
                    } else {
                        String noOffsetText = "+0000";
                        String offsetPattern;
                        // For Z, counts 1 to 3 use "+HHMM" printing "+0000" at zero, 4 uses FULL,
                        // 5 uses "+HH:MM:ss" printing "Z" at zero, and more throws.
                        if (letter == 'Z') {
                            if (count < 4) {
                                offsetPattern = "+HHMM";
                                builder.f(offsetPattern, noOffsetText);
                            } else if (count != 4) {
                                if (count != 5) {
                                    throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ", letter));
                                }
                                offsetPattern = "+HH:MM:ss";
                                noOffsetText = "Z";
                                builder.f(offsetPattern, noOffsetText);
                            } else {
                                builder.e(fullStyle);
                            }
                        } else if (letter != 'O') {
                            if (letter == 'X') {
                                if (count > 5) {
                                    throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ", letter));
                                }
                                // The index is count for one letter and count + 1 otherwise: 1
                                // gives 1, 2 gives 3, 5 gives 6. A zero offset prints "Z".
                                offsetPattern = k_2.r[count + (count == 1 ? 0 : 1)];
                                noOffsetText = "Z";
                                builder.f(offsetPattern, noOffsetText);
                            } else if (letter == 'x') {
                                if (count > 5) {
                                    throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ", letter));
                                }
                                // x differs from X only in its zero text: 1 gives "+00", 3 and 5
                                // give "+00:00", and 2 and 4 keep "+0000".
                                if (count == 1) {
                                    noOffsetText = "+00";
                                } else if (count % 2 != 0) {
                                    noOffsetText = "+00:00";
                                }
                                offsetPattern = k_2.r[count + (count == 1 ? 0 : 1)];
                                builder.f(offsetPattern, noOffsetText);
                            } else {
                                p_2 weekPrinter;
                                // W allows at most one letter and w at most two; Y takes any
                                // count. Each becomes a week printer carrying its own letter.
                                if (letter == 'W') {
                                    if (count > 1) {
                                        throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                letter));
                                    }
                                    weekPrinter = new p_2('W', count);
                                } else if (letter == 'w') {
                                    if (count > 2) {
                                        throw new IllegalArgumentException(ContentUtils.concatWithChar("Too many pattern letters: ",
                                                letter));
                                    }
                                    weekPrinter = new p_2('w', count);
                                } else {
                                    if (letter != 'Y') {
                                        throw new IllegalArgumentException(ContentUtils.concatWithChar("Unknown pattern letter: ", letter));
                                    }
                                    weekPrinter = new p_2('Y', count);
                                }
                                builder.b(weekPrinter);
                            }
                        } else if (count == 1) {
                            builder.e(shortStyle);
                        } else {
                            if (count != 4) {
                                throw new IllegalArgumentException(ContentUtils.concatWithChar("Pattern letter count must be 1 or 4: ",
                                        letter));
                            }
                            builder.e(fullStyle);
                        }
                    }
                }
                // pos is set to end - 1 because the loop's pos++ then lands on the first character
                // after the run. For "EEE", end is 3, pos becomes 2, and the next pass reads
                // position 3.
                pos = end - 1;
            } else {
                // Quoted text is literal. A doubled quote inside it stands for one quote, an empty
                // pair '' appends a single quote, and a missing closing quote throws.
                if (letter == '\'') {
                    pos++;
                    int end;
                    for (end = pos; end < 14; end++) {
                        if ("EEE d MMM yyyy".charAt(end) == '\'') {
                            int next = end + 1;
                            if (next >= 14 || "EEE d MMM yyyy".charAt(next) != '\'') {
                                break;
                            }
                            end = next;
                        }
                    }
                    if (end >= 14) {
                        throw new IllegalArgumentException("Pattern ends with an incomplete string literal: "
                                .concat("EEE d MMM yyyy"));
                    }
                    String literal = "EEE d MMM yyyy".substring(pos, end);
                    if (literal.length() == 0) {
                        builder.c('\'');
                    } else {
                        builder.d(literal.replace("''", "'"));
                    }
                    pos = end;
                    continue;
                }
                // [ and ] open and close optional sections, and a ] with no open section throws.
                // {, } and # are reserved and throw; any other non-letter, such as the spaces
                // here, is appended as is.
                if (letter == '[') {
                    builder.m();
                } else if (letter == ']') {
                    if (builder.a.b == null) {
                        throw new IllegalArgumentException("Pattern invalid as it contains ] without previous [");
                    }
                    builder.l();
                } else {
                    if (letter == '{' || letter == '}' || letter == '#') {
                        throw new IllegalArgumentException("Pattern includes reserved character: '" + letter + "'");
                    }
                    builder.c(letter);
                }
            }
        }
        // The built formatter's locale (field b) is compared with en-NP. On a mismatch, a copy
        // carrying en-NP is made with the other six fields unchanged, so day and month names
        // follow that locale.
        hh.b_2 builtFormatter = builder.n();
        Locale displayLocale = locale;
        dateWithDayFormatter = !builtFormatter.b.equals(displayLocale)
                ? new hh.b_2(builtFormatter.a, displayLocale, builtFormatter.c, builtFormatter.d, builtFormatter.e,
                        builtFormatter.f, builtFormatter.g)
                : builtFormatter;
        fh.h_2 now;
        try {
            fh.h_2 referenceDateTime = fh.h_2.r;
            fh.a_2 clock = fh.b_2.a();
            // Both branches start from System.currentTimeMillis(); only the source of the offset
            // differs.
            f_2 instant = f_2.o(System.currentTimeMillis());
            fh.s_2 offset = clock.p.m().a(instant);
            now = fh.h_2.t(instant.p, instant.q, offset);
        } catch (fh.c_2 zoneError) {
            // Falls back to the device's fixed UTC offset when the zone rules are unavailable
            long currentTimeMillis = System.currentTimeMillis();
            f_2 instant = f_2.o(currentTimeMillis);
            // The device offset is in milliseconds and is divided down to seconds; +05:45 is
            // 20700000 ms, giving 20700.
            r_2 fixedZone = r_2.p("", fh.s_2.u(TimeZone.getDefault().getOffset(currentTimeMillis) / 1000));
            fh.h_2 referenceDateTime = fh.h_2.r;
            fh.s_2 offset = fixedZone.m().a(instant);
            now = fh.h_2.t(instant.p, instant.q, offset);
        }
        // selectedDate starts from this date; initialize then replaces it with the parsed filter
        // value.
        g_2 today = now.p;
        selectedDate = today;
        // loadDateFilters rebuilds filterOptions before initialize, onResume and the date-filter
        // handler index into it.
        filterOptions = xe.m_2.p;
        selectedFilterIndex = defaultFilterIndex;
        // Both handlers run on the main looper. stopPlayback removes playLiveTvRunnable from
        // mainHandler and epgUpdateRunnable from playHandler. Handler.removeCallbacks only removes
        // posts made through that same handler, so each runnable must be posted through its own.
        mainHandler = new Handler(Looper.getMainLooper());
        playHandler = new Handler(Looper.getMainLooper());
        dashboardViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 8));
        mainViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 9));
        loginViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 10));
        liveTVViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 11));
        streamViewModel = te.d_2.t(3, new ActivityViewModelProducer(this, 12));
        playLiveTvRunnable = new LiveTVUpdateRunnable(this, 0);
        epgUpdateRunnable = new LiveTVUpdateRunnable(this, 1);
    }

    @Override
    public final void initialize() {
        ((LoginViewModel) loginViewModel.getValue()).resumeSession();
        getLiveTVViewModel().refreshLiveTV();
        // Filters must be rebuilt before the index is reset and read, and the title and
        // selectedDate both come from the same option.
        loadDateFilters();
        selectedFilterIndex = defaultFilterIndex;
        TextView dateFilterView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvDateFilter;
        j_2.p(dateFilterView);
        dateFilterView.setText(((FilterOption) filterOptions.get(selectedFilterIndex)).getDisplayTitle());
        // g_2.C reads the value with filterDateFormatter, the same formatter that wrote it in
        // loadDateFilters; the two must stay the same or the read fails.
        selectedDate = g_2.C(((FilterOption) filterOptions.get(selectedFilterIndex)).getValue(), filterDateFormatter);
        // showChannel hides the content container for a channel whose id is 0.
        showChannel(TransposeLiveTV.INSTANCE.transposeLiveTVFromNothing(), null);
        e_2.b().h(new PaymentEvent(true));
    }

    public final MainViewModel getMainViewModel() {
        return (MainViewModel) mainViewModel.getValue();
    }

    public final LiveTVViewModel getLiveTVViewModel() {
        return (LiveTVViewModel) liveTVViewModel.getValue();
    }

    /**
     * Checks the user's package before playback and does nothing until user is set. A null status
     * shows the status-not-found error. Active or Payment Pending starts playback when a stream
     * URL is stored. Any other status shows the package error with the pay prompt.
     */
    public final void checkPackageStatus() {
        User currentUser = user;
        if (currentUser != null) {
            PackageDetails packageDetails = currentUser.getPackageDetails();
            j_2.p(packageDetails);
            if (packageDetails.getPackageStatus() != null) {
                User statusUser = user;
                if (statusUser == null) {
                    j_2.W0("user");
                    throw null;
                }
                PackageDetails statusDetails = statusUser.getPackageDetails();
                j_2.p(statusDetails);
                String packageStatus = statusDetails.getPackageStatus();
                j_2.p(packageStatus);
                boolean isActive = "Active".equals(packageStatus);
                // Active and pending-payment packages may play; anything else shows the package error
                if (!(isActive || !"Disabled".equals(packageStatus) && "Payment Pending".equals(packageStatus))) {
                    User messageUser = user;
                    if (messageUser == null) {
                        j_2.W0("user");
                        throw null;
                    }
                    PackageDetails messageDetails = messageUser.getPackageDetails();
                    j_2.p(messageDetails);
                    String packageMessage = messageDetails.getMessage();
                    j_2.p(packageMessage);
                    String message;
                    // An empty server message is replaced by an expiry text. With expiry X it
                    // reads "Your Plans has expired on X. Please contact ..."; with a null or
                    // empty expiry the " on X" part is dropped.
                    if (packageMessage.length() == 0) {
                        User expiryUser = user;
                        if (expiryUser == null) {
                            j_2.W0("user");
                            throw null;
                        }
                        PackageDetails expiryDetails = expiryUser.getPackageDetails();
                        j_2.p(expiryDetails);
                        String packageExpiry = expiryDetails.getPackageExpiry();
                        String expirySuffix;
                        if (packageExpiry == null || packageExpiry.length() == 0) {
                            expirySuffix = "";
                        } else {
                            User suffixUser = user;
                            if (suffixUser == null) {
                                j_2.W0("user");
                                throw null;
                            }
                            PackageDetails suffixDetails = suffixUser.getPackageDetails();
                            j_2.p(suffixDetails);
                            expirySuffix = ContentUtils.concatPair(" on ", suffixDetails.getPackageExpiry());
                        }
                        message = StringUtils.concatThree("Your Plans has expired", expirySuffix,
                                ". Please contact your customer support for further information.");
                    } else {
                        User detailsUser = user;
                        if (detailsUser == null) {
                            j_2.W0("user");
                            throw null;
                        }
                        PackageDetails details = detailsUser.getPackageDetails();
                        j_2.p(details);
                        message = details.getMessage();
                        j_2.p(message);
                    }
                    FragmentManager supportFM = getSupportFragmentManager();
                    LifecycleCallbacks errorDismissRequest = PackageErrorDialogFragment.dismissCallback;
                    androidx.fragment.app.DialogFragment packageErrorDialog = DialogFactory.newPackageErrorDialog(this, message,
                            "Please pay to continue");
                    packageErrorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                    packageErrorDialog.show(supportFM, "fragment_package_error_dialog");
                } else {
                    String url = currentUrl;
                    // Playback starts only when showChannel has stored a non-empty URL. The
                    // runnable is posted rather than run, so it executes on a later main-loop
                    // pass. focusedLiveTV must be set here, or the call fails.
                    if (url != null && url.length() != 0) {
                        if (focusedLiveTV == null) {
                            j_2.W0("focusedLiveTV");
                            throw null;
                        }
                        mainHandler.post(playLiveTvRunnable);
                    }
                }
            } else {
                FragmentManager supportFM = getSupportFragmentManager();
                Stoppable errorDismissRequest = ErrorDialogFragment.dismissCallback;
                androidx.fragment.app.DialogFragment errorDialog = DialogFactory.newErrorDialog(this,
                        "Plans Status: Your Plans status not found. Please contact your customer support for further information.");
                errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
                errorDialog.show(supportFM, "fragment_error_dialog");
            }
        }
    }

    /**
     * Plays url as an HLS stream. The player is built only when absent; stopPlayback releases and
     * clears it, so the next call builds a new one.
     */
    public final void playUrl(String url) {
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
        }
        StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
        j_2.p(playerView);
        playerView.setPlayer(player);
        MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(url);
        // The MIME type marks the URL as HLS regardless of its extension.
        mediaItemBuilder.setMimeType("application/x-mpegURL");
        MediaItem mediaItem = mediaItemBuilder.build();
        ExoPlayer playerForPrepare = player;
        j_2.p(playerForPrepare);
        playerForPrepare.setMediaItem(mediaItem);
        playWhenReady = true;
        ExoPlayer playerForApply = player;
        j_2.p(playerForApply);
        playerForApply.setPlayWhenReady(playWhenReady);
        ExoPlayer playerForSeek = player;
        j_2.p(playerForSeek);
        playerForSeek.seekTo(0, 0L);
        j_2.i0(StringUtils.withTagAndValue(AppLog.tag(this), "Current Playing LiveTV ", url));
        ExoPlayer playerForListener = player;
        j_2.p(playerForListener);
        PlayerEventListener listener = new PlayerEventListener(6, this);
        playerForListener.addListener(listener);
        ExoPlayer playerForStart = player;
        j_2.p(playerForStart);
        playerForStart.prepare();
    }

    public final void scheduleProgramUpdate(List list, EPGProgram program) {
        try {
            h1_2 existingJob = this.epgJob;
            if (existingJob != null) {
                j_2.m(existingJob);
            }
            // startEpgUpdates runs before the category and channel checks below, so its job is
            // already launched if one of those checks then throws.
            startEpgUpdates(list, program);
            LiveTVCategory category = currentCategory;
            if (category == null) {
                j_2.W0("currentLiveTVCategory");
                throw null;
            }
            LiveTV liveTV = this.focusedLiveTV;
            if (liveTV == null) {
                j_2.W0("focusedLiveTV");
                throw null;
            }
            int lastIndex = j_2.Q(list);
            int index = list.indexOf(program);
            // isLastProgram is true only when the program sits at lastIndex. indexOf compares with
            // equals, and a program absent from the list gives index -1.
            boolean isLastProgram = lastIndex == index;
            j_2.i0(ContentUtils.concatPair("delay currentEPGEndTime: ", program.getEndTime()));
            Calendar calendar = Calendar.getInstance();
            long currentTime = calendar.getTimeInMillis();
            String endTime = program.getEndTime();
            // The end time is parsed as yyyy-MM-dd HH:mm:ss in the device's default time zone and
            // locale, not in displayZone. Text that does not parse throws ParseException, which
            // leaves through rethrow.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(endTime);
            long endMillis = date.getTime();
            j_2.i0("delay currentDateTime: " + currentTime + " - currentEPGEndTime: " + endMillis);
            // The delay is the end time minus now, in milliseconds, and it goes negative once the
            // program has ended. For example, an end of 20:30:00 with now at 20:25:00 gives
            // 300000.
            long difference = endMillis - currentTime;
            delayMillis = difference;
            j_2.i0("delay difference currentDateTime: " + currentTime + " - currentEPGEndTime: " + endMillis + " = "
                    + difference + " (" + difference + ")");
            this.epgJob = j_2.f0(rf.u_2.a0(this), null,
                    new EpgProgressUpdater(this, isLastProgram, category, liveTV, list, index, program, null), 3);
        } catch (Throwable thrown) {
            // Any failure, including a ParseException from the end-time parse, reaches the caller
            // as the same throwable; nothing here handles it.
            throw rethrow(thrown);
        }
    }

    public final void startEpgUpdates(List list, EPGProgram program) {
        h1_2 existingJob = this.programJob;
        if (existingJob != null) {
            j_2.m(existingJob);
        }
        LiveTV liveTV = this.focusedLiveTV;
        if (liveTV == null) {
            j_2.W0("focusedLiveTV");
            throw null;
        }
        this.programJob = j_2.f0(rf.u_2.a0(this), null, new ProgramProgressUpdater(program, this, liveTV, list, null), 3);
    }

    /**
     * Stops the stream, releases the player if there is one, then drops pending play and EPG
     * runnables. With no player, only the stream stop and the runnable removal run.
     */
    public final void stopPlayback() {
        ((StreamViewModel) streamViewModel.getValue()).stopStream();
        ExoPlayer playerToRelease = player;
        if (playerToRelease != null) {
            // playWhenReady is set back to true so the next playUrl starts playing.
            playWhenReady = true;
            playerToRelease.release();
            player = null;
        }
        mainHandler.removeCallbacks(playLiveTvRunnable);
        playHandler.removeCallbacks(epgUpdateRunnable);
    }

    /**
     * Focuses liveTV. Only when its id differs from playingChannelId does it stop the current
     * playback, fade in the new logo, set number and title, and run the purchase checks. Selecting
     * the channel that already plays only refreshes the program text. Because playingChannelId
     * starts at 0, a channel with id 0 never counts as a change.
     */
    public final void showChannel(LiveTV liveTV, EPGProgram program) {
        if (liveTV.getId() != 0) {
            ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContent.setVisibility(View.VISIBLE);
        } else {
            ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContent.setVisibility(View.GONE);
        }
        this.focusedLiveTV = liveTV;
        String hdUrl = liveTV.getHdUrl();
        j_2.p(hdUrl);
        // currentUrl is updated even when the channel is unchanged, and checkPackageStatus reads
        // it to decide whether to play.
        currentUrl = hdUrl;
        LiveTV focusedChannel = this.focusedLiveTV;
        if (focusedChannel == null) {
            j_2.W0("focusedLiveTV");
            throw null;
        }
        if (focusedChannel.getId() != playingChannelId) {
            playingChannelId = liveTV.getId();
            StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
            j_2.p(playerView);
            playerView.setVisibility(View.GONE);
            // The player view is hidden and playback stopped before checkPackageStatus can start
            // the new channel.
            stopPlayback();
            View iconView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).imageViewAdvanceLiveTvContentIcon;
            String logoUrl = liveTV.getLogo();
            Animation fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_out);
            Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.animation_fade_in);
            fadeOutAnimation.setAnimationListener(new FragmentAnimationListener(iconView, this, logoUrl, fadeInAnimation, 1));
            iconView.startAnimation(fadeOutAnimation);
            ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentNumber
                    .setText(liveTV.getChannelNumber());
            ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentTitle
                    .setText(liveTV.getName());
            // Free channels and unrecognised purchase types always reach checkPackageStatus.
            // Pay-per-view reaches it only when isPaidChannel holds, and event only when the
            // channel is also activated. Otherwise nothing here starts playback.
            String purchaseType = liveTV.getPurchaseType();
            if (!"free".equals(purchaseType)) {
                if ("payperview".equals(purchaseType)) {
                    if (ContentUtils.isPaidChannel(liveTV)) {
                        checkPackageStatus();
                    }
                } else if ("event".equals(purchaseType)) {
                    if (ContentUtils.isPaidChannel(liveTV)) {
                        // Unboxing a null isActivated() result throws NullPointerException.
                        Boolean activated = liveTV.isActivated();
                        j_2.p(activated);
                        if (activated) {
                            checkPackageStatus();
                        }
                    }
                } else {
                    checkPackageStatus();
                }
            } else {
                checkPackageStatus();
            }
        }
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentDescription
                .setText(program != null && program.getProgramName().length() != 0
                        ? ContentUtils.concatPair("Playing Now: ", program.getProgramName()) : "");
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentSynopsisLabel
                .setText(program != null && program.getSynopsis().length() != 0 ? "Synopsis: " : "");
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContentDetails.textViewAdvanceLiveTvContentSynopsis
                .setText(program != null && program.getSynopsis().length() != 0 ? program.getSynopsis() : "");
    }

    /**
     * Rebuilds filterOptions from the current day in displayZone. Each option's value is text from
     * filterDateFormatter. Its title is Yesterday, Today or Tomorrow for offsets -1, 0 and 1, and
     * the day-with-date text otherwise. Only the Today option is marked true.
     */
    public final void loadDateFilters() {
        fh.u_2 now;
        try {
            fh.a_2 clock = fh.b_2.a();
            now = fh.u_2.p(f_2.o(System.currentTimeMillis()), clock.p);
        } catch (fh.c_2 zoneError) {
            // When the clock's zone cannot be loaded, fh.u_2.o is given the instant alone.
            now = fh.u_2.o(f_2.o(System.currentTimeMillis()));
        }
        r_2 zone = this.displayZone;
        // Moves the current time into the display time zone
        if (!now.r.equals(zone)) {
            fh.s_2 offset = now.q;
            fh.h_2 dateTime = now.p;
            // The instant is kept and only the zone changes, so the date can move. For example,
            // 19:00 UTC is 00:45 the next day in Asia/Kathmandu (+05:45).
            now = fh.u_2.n(dateTime.m(offset), dateTime.q.s, zone);
        }
        // The range begins at -defaultFilterIndex and is sized from filterDays; the list capacity
        // comes from the same range, so the list never regrows.
        nf.a_2 dayRange = j_2.d1(-defaultFilterIndex, filterDays);
        int capacity = gf.a_2.f1(dayRange);
        ArrayList optionsList = new ArrayList<>(capacity);
        Iterator rangeIterator = dayRange.iterator();
        while (((nf.b_2) rangeIterator).r) {
            int dayIndex = ((nf.b_2) rangeIterator).b();
            long dayOffset = dayIndex;
            hh.b_2 filterFormatter = this.filterDateFormatter;
            boolean namedDays = this.showDayNames;
            FilterOption option;
            // With showDayNames false, every entry uses dateWithDayFormatter, including today.
            if (namedDays && dayIndex == -1) {
                String yesterdayTitle = getString(R.string.live_tv_epg_filter_day_yesterday);
                String filterValue = filterFormatter.a(now.t(dayOffset));
                option = new FilterOption(yesterdayTitle, filterValue, false);
            } else if (namedDays && dayIndex == 0) {
                String todayTitle = getString(R.string.live_tv_epg_filter_day_today);
                String filterValue = filterFormatter.a(now.t(dayOffset));
                option = new FilterOption(todayTitle, filterValue, true);
            } else if (namedDays && dayIndex == 1) {
                String tomorrowTitle = getString(R.string.live_tv_epg_filter_day_tomorrow);
                String filterValue = filterFormatter.a(now.t(dayOffset));
                option = new FilterOption(tomorrowTitle, filterValue, false);
            } else {
                fh.u_2 shiftedDate = now.t(dayOffset);
                String dayTitle = dateWithDayFormatter.a(shiftedDate);
                String filterValue = filterFormatter.a(now.t(dayOffset));
                option = new FilterOption(dayTitle, filterValue, false);
            }
            optionsList.add(option);
        }
        filterOptions = optionsList;
    }

    /**
     * Passing false also stops playback before the view is hidden.
     */
    public final void setPlayerVisible(boolean isPlaying) {
        StyledPlayerView playerView;
        int visibility;
        if (isPlaying) {
            playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
            j_2.p(playerView);
            visibility = View.VISIBLE;
        } else {
            stopPlayback();
            playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
            j_2.p(playerView);
            visibility = View.GONE;
        }
        playerView.setVisibility(visibility);
    }

    @Override
    public final void onConfirm() {
        new PaymentFlow(this, 1).start();
    }

    @Override
    public final void onSelect(String message) {
        FragmentManager supportFM = getSupportFragmentManager();
        Stoppable errorDismissRequest = ErrorDialogFragment.dismissCallback;
        androidx.fragment.app.DialogFragment errorDialog = DialogFactory.newErrorDialog(null, message);
        errorDialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragment_FullScreen);
        errorDialog.show(supportFM, "fragment_error_dialog");
    }

    @Override
    public final void launchAdsActivity() {
        PaymentPPVBillNavigator packageNavigator = PaymentPackageBillsActivity.companion;
        String baseUrl = getString(R.string.BASE_URL);
        String logo = ((DashboardViewModel) dashboardViewModel.getValue()).getDashboard().getLogo();
        String firstExtra = billsFirstExtra;
        String secondExtra = billsSecondExtra;
        String thirdExtra = billsThirdExtra;
        String fourthExtra = billsFourthExtra;
        // adsList is sent as a Gson JSON string. The four bill extras start as empty strings until
        // they are set.
        String adsJson = new Gson().toJson(adsList);
        startActivity(PaymentPPVBillNavigator.createPackageBillsIntent(this, this, baseUrl, logo, firstExtra, secondExtra,
                thirdExtra, fourthExtra, adsJson));
    }

    @Override
    public final void onRefresh() {
        getMainViewModel().loadCategories();
    }

    @Override
    public final void onRetry() {
        new PaymentFlow(this, 0).retry();
    }

    /**
     * All content views start hidden until the observers below report data. Observer numbers 0 to
     * 16 and 20 to 22 each pick a separate AdvanceLiveTVCallback branch.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        e_2.b().j(this);
        programsRequested = false;
        skipResume = false;
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvContent.setVisibility(View.GONE);
        StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
        j_2.p(playerView);
        playerView.setVisibility(View.GONE);
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvProgramListError.setVisibility(View.GONE);
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).imageViewAdvanceLiveTvProgramListError.setVisibility(View.GONE);
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvProgramListErrorMessage.setVisibility(View.GONE);
        ((ActivityAdvanceLiveTvBinding) getViewBinding()).progressBarAdvanceLiveTvProgramList.setVisibility(View.GONE);
        getMainViewModel().loadCategories();
        View favoritesBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvFavorites;
        // These containers are checked for null; any that is absent from the binding gets no
        // listener.
        if (favoritesBtn != null) {
            favoritesBtn.setOnClickListener(new LiveTVClickListener(this, 0));
        }
        View dateFilterBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvDateFilter;
        if (dateFilterBtn != null) {
            dateFilterBtn.setOnClickListener(new LiveTVClickListener(this, 1));
        }
        View jumpToLiveBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvJumpToLive;
        if (jumpToLiveBtn != null) {
            jumpToLiveBtn.setOnClickListener(new LiveTVClickListener(this, 2));
        }
        View addToFavoritesBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvAddToFavorites;
        if (addToFavoritesBtn != null) {
            addToFavoritesBtn.setOnClickListener(new LiveTVClickListener(this, 3));
        }
        MutableLiveData categoriesState = getMainViewModel().categoriesState;
        categoriesState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 0), 15));
        MutableLiveData favoritesState = getMainViewModel().favoritesState;
        favoritesState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 1), 15));
        MutableLiveData userState = getMainViewModel().userState;
        userState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 2), 15));
        MutableLiveData errorState = getMainViewModel().errorState;
        errorState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 3), 15));
        MutableLiveData packageState = getMainViewModel().packageState;
        packageState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 4), 15));
        MutableLiveData loadingState = getMainViewModel().loadingState;
        loadingState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 5), 15));
        MutableLiveData adsState = getMainViewModel().adsState;
        adsState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 6), 15));
        MutableLiveData eventsState = getMainViewModel().eventsState;
        eventsState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 7), 15));
        we.d_2 loginLazy = loginViewModel;
        MutableLiveData loginUserState = ((LoginViewModel) loginLazy.getValue()).userState;
        loginUserState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 14), 15));
        SingleLiveEvent loginError = ((LoginViewModel) loginLazy.getValue()).loginError;
        loginError.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 15), 15));
        SingleLiveEvent loginMessage = ((LoginViewModel) loginLazy.getValue()).loginMessage;
        loginMessage.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 16), 15));
        MutableLiveData liveTVState = getLiveTVViewModel().liveTVState;
        liveTVState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 8), 15));
        MutableLiveData programsState = getLiveTVViewModel().programsState;
        programsState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 9), 15));
        SingleLiveEvent liveTVError = getLiveTVViewModel().liveTVError;
        liveTVError.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 10), 15));
        SingleLiveEvent programsError = getLiveTVViewModel().programsError;
        programsError.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 11), 15));
        SingleLiveEvent favoriteAdded = getLiveTVViewModel().favoriteAdded;
        favoriteAdded.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 12), 15));
        SingleLiveEvent favoriteRemoved = getLiveTVViewModel().favoriteRemoved;
        favoriteRemoved.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 13), 15));
        we.d_2 streamLazy = streamViewModel;
        MutableLiveData streamState = ((StreamViewModel) streamLazy.getValue()).streamState;
        streamState.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 20), 15));
        SingleLiveEvent streamError = ((StreamViewModel) streamLazy.getValue()).streamError;
        streamError.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 21), 15));
        SingleLiveEvent streamMessage = ((StreamViewModel) streamLazy.getValue()).streamMessage;
        streamMessage.observe(this, new ObserverAdapter(new AdvanceLiveTVCallback(this, 22), 15));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // 82 is KeyEvent.KEYCODE_MENU. It is consumed even when categoryMenu is null, and the menu
        // action runs 300 ms later on the main looper instead of inside the key event.
        if (keyCode == 82) {
            LiveTVCategoryMenuFragment menu = this.categoryMenu;
            if (menu != null) {
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(27, menu), 300L);
            }
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @mg.k_2(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(AdvanceLiveTVFavoriteEvent advanceLiveTVFavoriteEvent) {
        j_2.i0(StringUtils.withTag(AppLog.tag(this), "addLiveTVFavorite refresh event"));
        // Only a setFavorite event resets the date filter, clears the focused channel and
        // refreshes the channel list; every event is still passed to e_2.b().k below.
        if (advanceLiveTVFavoriteEvent.getSetFavorite()) {
            loadDateFilters();
            selectedFilterIndex = defaultFilterIndex;
            TextView dateFilterView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvDateFilter;
            j_2.p(dateFilterView);
            dateFilterView.setText(((FilterOption) filterOptions.get(selectedFilterIndex)).getDisplayTitle());
            selectedDate = g_2.C(((FilterOption) filterOptions.get(selectedFilterIndex)).getValue(), filterDateFormatter);
            showChannel(TransposeLiveTV.INSTANCE.transposeLiveTVFromNothing(), null);
            getLiveTVViewModel().refreshLiveTV();
        }
        e_2.b().k(advanceLiveTVFavoriteEvent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // skipResume suppresses the filter reset for one resume only, because it is cleared right
        // after.
        if (!skipResume) {
            loadDateFilters();
            selectedFilterIndex = defaultFilterIndex;
            TextView dateFilterView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvDateFilter;
            j_2.p(dateFilterView);
            dateFilterView.setText(((FilterOption) filterOptions.get(selectedFilterIndex)).getDisplayTitle());
            selectedDate = g_2.C(((FilterOption) filterOptions.get(selectedFilterIndex)).getValue(), filterDateFormatter);
        }
        skipResume = false;
        LiveTV liveTV = this.focusedLiveTV;
        // A null focusedLiveTV goes straight to checkPackageStatus. For a channel, the purchase
        // rules match showChannel: pay-per-view must be paid, and event must be paid and
        // activated, before the package check runs.
        if (liveTV != null) {
            String purchaseType = liveTV.getPurchaseType();
            if (!"free".equals(purchaseType)) {
                if ("payperview".equals(purchaseType)) {
                    LiveTV paidChannel = this.focusedLiveTV;
                    if (paidChannel == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    if (!ContentUtils.isPaidChannel(paidChannel)) {
                        return;
                    }
                } else if ("event".equals(purchaseType)) {
                    LiveTV eventChannel = this.focusedLiveTV;
                    if (eventChannel == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    if (!ContentUtils.isPaidChannel(eventChannel)) {
                        return;
                    }
                    LiveTV activatedChannel = this.focusedLiveTV;
                    if (activatedChannel == null) {
                        j_2.W0("focusedLiveTV");
                        throw null;
                    }
                    Boolean activated = activatedChannel.isActivated();
                    j_2.p(activated);
                    if (!activated) {
                        return;
                    }
                }
            }
        }
        checkPackageStatus();
    }

    @Override
    public final void onEventAdded(Event event) {
        getMainViewModel().reloadEvents();
    }

    @Override
    public final void onStop2() {}

    @Override
    public final void onEventUpdated(Event event) {
        // onResume is called directly so the filter reset and package check run again;
        // super.onResume runs with it. PlayLiveTVAfterDelay is then launched for the event.
        onResume();
        j_2.f0(rf.u_2.a0(this), null, new PlayLiveTVAfterDelay(this, event, null), 3);
    }

    @Override
    public final void onDismiss2() {}

    @mg.k_2(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(LiveTVEPGDateFilterEvent liveTVEPGDateFilterEvent) {
        getLiveTVViewModel().clearPrograms();
        View jumpToLiveBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvJumpToLive;
        j_2.p(jumpToLiveBtn);
        jumpToLiveBtn.setVisibility(View.GONE);
        loadDateFilters();
        // The event's position indexes the rebuilt list; a value outside it makes
        // filterOptions.get throw IndexOutOfBoundsException.
        selectedFilterIndex = liveTVEPGDateFilterEvent.getPosition();
        TextView dateFilterView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).textViewAdvanceLiveTvDateFilter;
        j_2.p(dateFilterView);
        dateFilterView.setText(((FilterOption) filterOptions.get(selectedFilterIndex)).getDisplayTitle());
        selectedDate = g_2.C(((FilterOption) filterOptions.get(selectedFilterIndex)).getValue(), filterDateFormatter);
        // Cleared so that programs for the newly selected date are requested again.
        programsRequested = false;
        EpgFragment headersFragment = this.epgFragment;
        if (headersFragment == null) {
            j_2.W0("liveTVEPGHeadersSupportFragment");
            throw null;
        }
        LiveTVCategory category = currentCategory;
        if (category == null) {
            j_2.W0("currentLiveTVCategory");
            throw null;
        }
        // epgFragment, currentCategory and focusedLiveTV must all be set before a date-filter
        // event arrives; if any is null, the handler fails here.
        ArrayList channels = xe.k_2.v1(category.getLiveTV());
        LiveTV liveTV = this.focusedLiveTV;
        if (liveTV == null) {
            j_2.W0("focusedLiveTV");
            throw null;
        }
        headersFragment.showChannels(this, channels, liveTV);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        e_2.b().m(this);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. A long press moves focus to the jump-to-live button and is
        // consumed, so it never closes the activity.
        if (keyCode == 4) {
            View jumpToLiveBtn = ((ActivityAdvanceLiveTvBinding) getViewBinding()).containerAdvanceLiveTvJumpToLive;
            j_2.p(jumpToLiveBtn);
            jumpToLiveBtn.requestFocus();
            return true;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // onPause and onStop split on j5.i0_2.a at 23 with complementary tests (<= 23 and > 23),
        // so for a given value exactly one of them releases playback.
        if (com.google.android.exoplayer2.util.Util.SDK_INT <= 23) {
            if (((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent != null) {
                StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
                j_2.p(playerView);
                playerView.onPause();
            }
            stopPlayback();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (com.google.android.exoplayer2.util.Util.SDK_INT > 23) {
            if (((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent != null) {
                StyledPlayerView playerView = ((ActivityAdvanceLiveTvBinding) getViewBinding()).playerViewAdvanceLiveTvContent;
                j_2.p(playerView);
                playerView.onPause();
            }
            stopPlayback();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged and is
        // never wrapped. At the call site T is inferred as RuntimeException, which lets a checked
        // ParseException escape a method that declares nothing. The RuntimeException return type
        // exists only so callers can write throw rethrow(...) and end the block for flow analysis.
        throw (T) thrown;
    }
}
