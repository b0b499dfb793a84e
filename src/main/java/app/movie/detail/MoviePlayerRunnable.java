/*
 * Runs deferred work for the movie player activity, picked by caseId. Case 0 writes a play log
 * line with the current movie's id, name and profile id unless skipPlayLog is set. It then clears
 * that flag and reposts itself on playLogHandler, forming a five-minute loop. Any other caseId
 * begins TRP tracking: it copies currentMovie into currentMovieTRP, logs the start, records
 * trpStartTime from trackingTime and logs that time. Both paths need currentMovie to be set first.
 */
package app.movie.detail;

import com.zalmedex.viatv.iptv.data.response.Movie;
import com.zalmedex.viatv.iptv.ui.movies.advance.MovieExoPlayerActivity;

import util.Checks;
import logging.AppLog;
import strings.StringConcat;

public final class MoviePlayerRunnable implements java.lang.Runnable {
	public final int caseId;
	public final MovieExoPlayerActivity activity;
	public MoviePlayerRunnable(MovieExoPlayerActivity movieExoPlayerActivity, int i) {
		this.caseId = i;
		this.activity = movieExoPlayerActivity;
	}
	@Override
	public final void run() {
		int i = this.caseId;
		MovieExoPlayerActivity movieExoPlayerActivity = this.activity;
		switch (i) {
			case 0:
				// skipPlayLog suppresses only one log line. It is cleared right after, so the next
				// run logs again.
				if (!movieExoPlayerActivity.skipPlayLog) {
					StringBuilder sb = new StringBuilder();
					sb.append(AppLog.tag(this));
					sb.append("Play: Player Movie - ");
					Movie movie = movieExoPlayerActivity.currentMovie;
					if (movie != null) {
						sb.append(movie.getId());
						sb.append(" - ");
						Movie movie2 = movieExoPlayerActivity.currentMovie;
						if (movie2 != null) {
							sb.append(movie2.getName());
							sb.append(", Profile - ");
							sb.append(movieExoPlayerActivity.profileId);
							Checks.log(sb.toString());
						} else {
							Checks.throwUninitialized("currentMovie");
							throw null;
						}
					} else {
						Checks.throwUninitialized("currentMovie");
						throw null;
					}
				}
				movieExoPlayerActivity.skipPlayLog = false;
				// Reposts this same runnable after 300000 ms (five minutes), so the log repeats on
				// playLogHandler for as long as this chain of postings stays queued.
				movieExoPlayerActivity.playLogHandler.postDelayed(this, 300000L);
				return;
			default:
				Movie movie3 = movieExoPlayerActivity.currentMovie;
				if (movie3 != null) {
					// currentMovieTRP takes the current reference, so later reassigning
					// currentMovie does not change which movie is being tracked.
					movieExoPlayerActivity.currentMovieTRP = movie3;
					StringBuilder sb2 = new StringBuilder();
					sb2.append(AppLog.tag(this));
					sb2.append("Play: Player Movie TRP Start Track - ");
					Movie movie4 = movieExoPlayerActivity.currentMovieTRP;
					if (movie4 != null) {
						sb2.append(movie4.getId());
						sb2.append(" - ");
						Movie movie5 = movieExoPlayerActivity.currentMovieTRP;
						if (movie5 != null) {
							sb2.append(movie5.getName());
							sb2.append(", Profile - ");
							sb2.append(movieExoPlayerActivity.profileId);
							Checks.log(sb2.toString());
							// The start time is copied from trackingTime at this moment. Example:
							// with trackingTime 1200, trpStartTime becomes 1200 and the second log
							// line ends with "Start Time - 1200".
							movieExoPlayerActivity.trpStartTime = movieExoPlayerActivity.trackingTime;
							StringBuilder sb3 = new StringBuilder();
							sb3.append(AppLog.tag(this));
							sb3.append("Play: Player Movie TRP Start Track - ");
							Movie movie6 = movieExoPlayerActivity.currentMovieTRP;
							if (movie6 != null) {
								sb3.append(movie6.getId());
								sb3.append(" - ");
								Movie movie7 = movieExoPlayerActivity.currentMovieTRP;
								if (movie7 != null) {
									sb3.append(movie7.getName());
									Checks.log(StringConcat.concat(sb3.append(", Start Time - "), movieExoPlayerActivity.trpStartTime));
									return;
								}
								Checks.throwUninitialized("currentMovieTRP");
								throw null;
							}
							Checks.throwUninitialized("currentMovieTRP");
							throw null;
						}
						Checks.throwUninitialized("currentMovieTRP");
						throw null;
					}
					Checks.throwUninitialized("currentMovieTRP");
					throw null;
				}
				// Without a current movie, tracking never starts, and the run ends via
				// throwUninitialized and throw null.
				Checks.throwUninitialized("currentMovie");
				throw null;
		}
	}
}
