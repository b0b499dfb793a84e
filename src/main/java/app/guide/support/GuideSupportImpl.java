/*
 * Implements GuideSupport with an empty body, adding no state or behaviour.
 */
package app.guide.support;

public final class GuideSupportImpl implements GuideSupport {
}
