package app.network;

/**
 * What a repository call gives back: a SuccessResult with the response, or an ErrorResult with the
 * error body.
 */
public abstract class Result {
}
