/*
 * Runs the clearing work behind logout as a coroutine lambda body. It wipes the API token table,
 * then empties a fixed list of stores and caches held by the LogoutRepository it was built with.
 * invoke builds a fresh instance through create, bound to the same repository and the supplied
 * continuation, and runs invokeSuspend on it at once with Unit. The body has no suspension point,
 * so it finishes in that one call and returns Unit.
 */
package app.coroutines;

import app.coroutines.context.ResumableContinuation;

import coroutines.LambdaContinuation;

import kotlin.jvm.functions.Function2;

import app.database.adapters.ApiTokenDaoImpl;

import scope.CoroutineScope;

import util.Checks;
import kotlin.Unit;

public final class CoroutineLambda extends LambdaContinuation implements Function2 {

    public final LogoutRepository repository;

    public CoroutineLambda(LogoutRepository logoutRepository, ResumableContinuation continuation) {
        super(continuation);
        this.repository = logoutRepository;
    }

    @Override
    public final ResumableContinuation create(Object obj, ResumableContinuation continuation) {
        return new CoroutineLambda(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own instance bound to the new continuation, so this instance is not
        // reused; the scope argument is cast but create ignores it.
        CoroutineLambda lambda = (CoroutineLambda) create((CoroutineScope) obj, (ResumableContinuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs before anything is cleared, so nothing is touched if this check throws.
        Checks.throwOnFailure(obj);
        LogoutRepository logoutRepository = this.repository;
        ((ApiTokenDaoImpl) logoutRepository.apiTokenDao).deleteAll();
        // Clearing runs in this fixed order with no error handling between steps; if one clear
        // throws, the stores after it keep their data.
        logoutRepository.deviceStore.clear();
        logoutRepository.settingsStore.clear();
        logoutRepository.profileStore.clear();
        logoutRepository.credentialStore.clearAll();
        logoutRepository.playlistCache.clear();
        logoutRepository.channelCache.clear();
        logoutRepository.epgCache.clear();
        logoutRepository.imageCache.clear();
        logoutRepository.historyStore.clear();
        logoutRepository.favoriteStore.clear();
        logoutRepository.recentStore.clear();
        logoutRepository.downloadStore.clear();
        logoutRepository.watchStore.clear();
        logoutRepository.reminderStore.clear();
        logoutRepository.notificationStore.clear();
        logoutRepository.tokenStore.clear();
        return Unit.INSTANCE;
    }
}
