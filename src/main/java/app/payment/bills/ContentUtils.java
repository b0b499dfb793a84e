/*
 * A static toolbox whose many public names forward to a few workers: concat for text, logAndAssign
 * for logged non-null flags, isPurchased for channels, and buildError with buildErrorResult for
 * offline errors. Each alias forwards its arguments unchanged, so changing a worker changes every
 * alias. The error pair runs in sequence: buildError makes the body, then buildErrorResult fills
 * in its text and wraps it.
 */
package app.payment.bills;

import android.util.Log;

import app.network.ErrorResult;
import app.network.Result;

import com.zalmedex.viatv.iptv.data.response.ErrorDataResponse;
import com.zalmedex.viatv.iptv.data.response.LiveTV;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text for log lines and messages, the logged unboxing of LiveData flags, the purchase check of a
 * channel, and the error result the repositories give when there is no network.
 */
public final class ContentUtils {
    /**
     * The tag of every line logAndAssign writes to Log.d.
     */
    private static final String TAG = "ViaTV";

    private ContentUtils() {
    }

    // Text: each joins its parts in order, a null part as "null".

    public static String concat(Object first, Object second) {
        // The leading "" forces string joining even for numbers: concat(1, 2) gives "12", not 3.
        return "" + first + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    public static String concatPair(Object first, Object second) {
        // concatPair, withLabel and join are the two-part concat with no separator added: join(",
        // ", "x") gives ", x".
        return concat(first, second);
    }

    public static String concatWithChar(String text, char letter) {
        // String plus char appends the character itself, not its code: ("ab", 'c') gives "abc",
        // and a null text gives "nullc".
        return text + letter;
    }

    public static String withLabel(Object label, Object value) {
        return concat(label, value);
    }

    public static String join(Object separator, Object value) {
        return concat(separator, value);
    }

    public static String appendIntAndSuffix(StringBuilder sb, int value, String suffix) {
        // Appends to the caller's builder, which keeps the text: a builder holding "Count: ",
        // given 3 and " items", returns and keeps "Count: 3 items".
        return sb.append(value).append(suffix).toString();
    }

    /**
     * From here through logMessage, every method is the three-part concat under another name; tag,
     * message and value join in that order, e.g. ("A", "=", true) gives "A=true".
     */
    public static String appendValue(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String buildLoadingMessage(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String buildLogMessage(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String buildMessage(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String concatBoolean(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String concatFlag(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String formatBoolean(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String formatInt(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String formatLoading(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String formatLog(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String joinWithFlag(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String logAndFormat(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String logCount(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String logFlag(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    public static String logMessage(Object tag, Object message, Object value) {
        return concat(tag, message, value);
    }

    // A LiveData flag: logs the message, then unboxes the flag, which must not be null (Kotlin's
    // it!!).

    public static boolean logAndAssign(String message, Object[] args, Boolean flag, String expression) {
        // With no arguments the message is logged as it is, so a literal % is never parsed as a
        // format; with arguments, String.format uses the default locale.
        Log.d(TAG, args.length == 0 ? message : String.format(message, args));
        // The message is logged before the check, so it appears even when a null flag then throws;
        // the exception's message names expression.
        Intrinsics.checkNotNullExpressionValue(flag, expression);
        // Unboxing after the check cannot fail.
        return flag;
    }

    public static boolean logAndCheck(String message, Object[] args, Boolean flag, String expression) {
        // logAndCheck, logAndUnbox, logFlag and showFeedbackDialog all forward to logAndAssign
        // unchanged, so none of them shows a dialog.
        return logAndAssign(message, args, flag, expression);
    }

    public static boolean logAndUnbox(String message, Object[] args, Boolean flag, String expression) {
        return logAndAssign(message, args, flag, expression);
    }

    public static boolean logFlag(String message, Object[] args, Boolean flag, String expression) {
        return logAndAssign(message, args, flag, expression);
    }

    public static boolean showFeedbackDialog(String message, Object[] args, Boolean flag, String expression) {
        return logAndAssign(message, args, flag, expression);
    }

    // Channels.

    /** Whether the channel is bought; the server must have sent isPurchased (Kotlin's !!). */
    public static boolean isPurchased(LiveTV liveTV) {
        Boolean purchased = liveTV.isPurchased();
        // A null flag throws here rather than counting as not purchased; Boolean.FALSE returns
        // false.
        Intrinsics.checkNotNull(purchased);
        return purchased;
    }

    public static boolean isPaidChannel(LiveTV liveTV) {
        // Gives the same answer as isPurchased.
        return isPurchased(liveTV);
    }

    // The error a repository gives without a call, e.g. with no network: the status and code go
    // into the error body (the other arguments are Kotlin's default-argument mask and marker of
    // the original call), then message and errorMessage, and the result carries it.

    public static ErrorDataResponse buildError(Object errorMessage, int defaultsMask, Object marker, String status, int statusCode) {
        // A new body for every call, so no two results share one.
        ErrorDataResponse response = new ErrorDataResponse();
        response.setStatus(status);
        response.setStatusCode(statusCode);
        return response;
    }

    /**
     * createError through newErrorResponse, and create, forward to buildError unchanged.
     */
    public static ErrorDataResponse createError(Object errorMessage, int defaultsMask, Object marker, String status, int statusCode) {
        return buildError(errorMessage, defaultsMask, marker, status, statusCode);
    }

    public static ErrorDataResponse createErrorDataResponse(Object errorMessage, int defaultsMask, Object marker, String status, int statusCode) {
        return buildError(errorMessage, defaultsMask, marker, status, statusCode);
    }

    public static ErrorDataResponse createErrorResponse(Object errorMessage, int defaultsMask, Object marker, String status, int statusCode) {
        return buildError(errorMessage, defaultsMask, marker, status, statusCode);
    }

    public static ErrorDataResponse errorDataResponse(Object errorMessage, int defaultsMask, Object marker, String status, int statusCode) {
        return buildError(errorMessage, defaultsMask, marker, status, statusCode);
    }

    public static ErrorDataResponse errorResponse(Object errorMessage, int defaultsMask, Object marker, String status, int statusCode) {
        return buildError(errorMessage, defaultsMask, marker, status, statusCode);
    }

    public static ErrorDataResponse newErrorResponse(Object errorMessage, int defaultsMask, Object marker, String status, int statusCode) {
        return buildError(errorMessage, defaultsMask, marker, status, statusCode);
    }

    public static Result buildErrorResult(ErrorDataResponse response, String message, String errorMessage, ErrorDataResponse same) {
        // message and errorMessage go onto response, while the result wraps same; the result's
        // body shows them only when both arguments are the same object.
        response.setMessage(message);
        response.setErrorMessage(errorMessage);
        return new ErrorResult(same);
    }

    /**
     * errorMessage, errorResult, toErrorResult, withMessage and toResult forward to
     * buildErrorResult unchanged.
     */
    public static Result errorMessage(ErrorDataResponse response, String message, String errorMessage, ErrorDataResponse same) {
        return buildErrorResult(response, message, errorMessage, same);
    }

    public static Result errorResult(ErrorDataResponse response, String message, String errorMessage, ErrorDataResponse same) {
        return buildErrorResult(response, message, errorMessage, same);
    }

    public static Result toErrorResult(ErrorDataResponse response, String message, String errorMessage, ErrorDataResponse same) {
        return buildErrorResult(response, message, errorMessage, same);
    }

    public static Result withMessage(ErrorDataResponse response, String message, String errorMessage, ErrorDataResponse same) {
        return buildErrorResult(response, message, errorMessage, same);
    }

    public static ErrorDataResponse create(Object errorMessage, int defaultsMask, Object marker, String status, int statusCode) {
        return buildError(errorMessage, defaultsMask, marker, status, statusCode);
    }

    public static Result toResult(ErrorDataResponse response, String message, String errorMessage, ErrorDataResponse same) {
        return buildErrorResult(response, message, errorMessage, same);
    }
}
