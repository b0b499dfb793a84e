/*
 * A single Comparator whose kind, fixed at construction, picks one of many unrelated orderings.
 * Each ordering casts both arguments to the element type it expects, so a wrong type fails with
 * ClassCastException. Kind 11 orders lists by creating further SortComparator instances (kinds 13
 * to 18) to find each list's maximum. Kind 1 and any number above 21 have no case of their own and
 * use the float ordering in the default branch.
 */
package app.schema;

import g5.m_2;
import g5.p_2;
import g5.q;

import app.ui.callback.s0_2;

import i5.t0_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import util.map.d0_2;
import util.map.p1_2;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    // Each kind selects a different ordering for a different element type
    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        int result = 0;
        switch (kind) {
            case 0:
                {
                    byte[] bytes1 = (byte[]) first;
                    byte[] bytes2 = (byte[]) second;
                    // Shorter arrays sort first whatever their content. Equal lengths compare byte
                    // by byte as signed values, so {1, 2} against {1, 5} gives -3, and a byte of
                    // -1 sorts before 0.
                    if (bytes1.length == bytes2.length) {
                        for (int i = 0; i < bytes1.length; i++) {
                            byte byte1 = bytes1[i];
                            byte byte2 = bytes2[i];
                            if (byte1 != byte2) {
                                return byte1 - byte2;
                            }
                        }
                        return result;
                    }
                    result = bytes1.length - bytes2.length;
                    return result;
                }
            case 2:
                {
                    p4.b_2 left = (p4.b_2) first;
                    p4.b_2 right = (p4.b_2) second;
                    // Ascending by c, with ties broken by the natural order of b.
                    int compare = Integer.compare(left.c, right.c);
                    if (compare == 0) {
                        return left.b.compareTo(right.b);
                    }
                    return compare;
                }
            case 3:
                {
                    s4.j_2 left = (s4.j_2) first;
                    s4.j_2 right = (s4.j_2) second;
                    return s4.k_2.b(left.a.c, right.a.c);
                }
            case 4:
                {
                    x4.d_2 left = (x4.d_2) first;
                    // The arguments are swapped, so larger b sorts first: b of 3 against 7 gives
                    // 1.
                    return Integer.compare(((x4.d_2) second).b, left.b);
                }
            case 5:
                {
                    f5.d_2 left = (f5.d_2) first;
                    f5.d_2 right = (f5.d_2) second;
                    return Integer.compare(left.a.b, right.a.b);
                }
            case 6:
                {
                    f5.c_2 left = (f5.c_2) first;
                    f5.c_2 right = (f5.c_2) second;
                    return Long.compare(left.b, right.b);
                }
            case 7:
                {
                    s0_2 left = (s0_2) first;
                    // Descending by w: w of 2 against 5 gives 3, which places the 5 first.
                    return ((s0_2) second).w - left.w;
                }
            case 8:
                {
                    Integer firstValue = (Integer) first;
                    Integer secondValue = (Integer) second;
                    p1_2 order = q.j;
                    // -1 sorts before any other value: (-1, 4) gives -1, (4, -1) gives 1, and two
                    // -1s give 0. Other pairs subtract, so (2, 5) gives -3.
                    if (firstValue.intValue() == -1) {
                        if (secondValue.intValue() != -1) {
                            result = -1;
                        }
                    } else if (secondValue.intValue() == -1) {
                        result = 1;
                    } else {
                        result = firstValue.intValue() - secondValue.intValue();
                    }
                    return result;
                }
            case 9:
                {
                    Integer firstValue = (Integer) first;
                    Integer secondValue = (Integer) second;
                    p1_2 order = q.j;
                    // Every pair compares equal, so a stable sort such as Collections.sort keeps
                    // the input order.
                    return 0;
                }
            case 10:
                {
                    List firstList = (List) first;
                    List secondList = (List) second;
                    // Only the first element of each list counts; an empty list throws
                    // IndexOutOfBoundsException.
                    return ((m_2) firstList.get(0)).c((m_2) secondList.get(0));
                }
            case 11:
                {
                    List firstList = (List) first;
                    List secondList = (List) second;
                    // The first comparison is between each list's maximum under p_2.c (kinds 13 to
                    // 15). The list sizes and each list's maximum under p_2.d (kinds 16 to 18) are
                    // then passed to the d0_2 chain, whose e() gives the result. An empty list
                    // makes Collections.max throw NoSuchElementException.
                    p_2 firstMax = (p_2) Collections.max(firstList, new SortComparator(13));
                    p_2 secondMax = (p_2) Collections.max(secondList, new SortComparator(14));
                    return d0_2.f(new SortComparator(15).compare(firstMax, secondMax)).a(firstList.size(), secondList.size())
                            .b((p_2) Collections.max(firstList, new SortComparator(16)), (p_2) Collections.max(secondList, new SortComparator(17)),
                            new SortComparator(18)).e();
                }
            case 12:
                {
                    List firstList = (List) first;
                    List secondList = (List) second;
                    // Natural order finds each list's maximum, so the elements must be Comparable;
                    // an empty list throws NoSuchElementException.
                    return ((g5.f_2) Collections.max(firstList)).c((g5.f_2) Collections.max(secondList));
                }
            case 13:
                return p_2.c((p_2) first, (p_2) second);
            case 14:
                return p_2.c((p_2) first, (p_2) second);
            case 15:
                return p_2.c((p_2) first, (p_2) second);
            case 16:
                return p_2.d((p_2) first, (p_2) second);
            case 17:
                return p_2.d((p_2) first, (p_2) second);
            case 18:
                return p_2.d((p_2) first, (p_2) second);
            case 19:
                {
                    h5.h_2 left = (h5.h_2) first;
                    h5.h_2 right = (h5.h_2) second;
                    // Descending by b, then ascending by c, then ascending by d.
                    int compare = Integer.compare(right.b, left.b);
                    if (compare == 0) {
                        compare = left.c.compareTo(right.c);
                        if (compare == 0) {
                            compare = left.d.compareTo(right.d);
                        }
                    }
                    return compare;
                }
            case 20:
                {
                    h5.h_2 left = (h5.h_2) first;
                    h5.h_2 right = (h5.h_2) second;
                    // Descending on all three keys in turn (a, then c, then d), each with the
                    // arguments swapped.
                    int compare = Integer.compare(right.a, left.a);
                    if (compare == 0) {
                        compare = right.c.compareTo(left.c);
                        if (compare == 0) {
                            compare = right.d.compareTo(left.d);
                        }
                    }
                    return compare;
                }
            case 21:
                {
                    t0_2 left = (t0_2) first;
                    t0_2 right = (t0_2) second;
                    // Ascending by a, computed by subtraction.
                    return left.a - right.a;
                }
            default:
                {
                    t0_2 left = (t0_2) first;
                    t0_2 right = (t0_2) second;
                    // Float.compare puts -0.0 before 0.0 and NaN after every other value, unlike
                    // the < operator.
                    return Float.compare(left.c, right.c);
                }
        }
    }
}
