/*
 * Plain holder; both fields stay 0 until assigned.
 */
package settings;

/**
 * The two modes that FragmentUtils.operationFor reads (2 is "enabled").
 */
public final class ModeSettings {
    public int primaryMode;
    public int secondaryMode;
}
