package app.data2;

/**
 * What a PaymentRepository call gives back: a SuccessResult with the response body, or an
 * ErrorResult with the error body.
 */
public abstract class ApiResult {
}
