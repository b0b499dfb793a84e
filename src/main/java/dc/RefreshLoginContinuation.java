/*
 * Rebuilds the locally stored session after a login refresh while keeping the current token and
 * the active profile. It first reads the stored token and the active profile's id, then clears the
 * token, user and profile stores. It writes back a token row, a User copied from
 * refreshLoginDataResponse carrying the kept token, and every profile from the response's package.
 * Only the profile whose id matches the saved one is marked active. The repository's token field
 * is shared state here: it is updated from the store, then read into both new rows.
 */
package dc;

import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.RefreshLoginDataResponse;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import app.database.adapters.ApiTokenDaoImpl;
import app.database.adapters.UserDao;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class RefreshLoginContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final LoginRepository this$0;

   public RefreshLoginContinuation(LoginRepository repository, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.this$0 = repository;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new RefreshLoginContinuation(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      RefreshLoginContinuation continuation = (RefreshLoginContinuation)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      we.j_2.V0(result);
      // Only the first stored token is used; if the table is empty, repository.token keeps the
      // value it already had, and that value is what gets written back below.
      if (!((ApiTokenDaoImpl)this.this$0.localStore).getApiTokens().isEmpty()) {
         this.this$0.token = ((ApiToken)((ApiTokenDaoImpl)this.this$0.localStore).getApiTokens().get(0)).getApiToken();
      }

      // Remember which profile was active so it stays active after the refresh
      ArrayList activeProfiles = this.this$0.settings.getActiveProfiles();
      // 0 stands for no saved active profile; with it, only a profile whose id is 0 would be
      // marked active later.
      int activeProfileId = 0;
      if (!activeProfiles.isEmpty()) {
         activeProfileId = ((Profile)activeProfiles.get(0)).getId();
      }

      ((ApiTokenDaoImpl)this.this$0.localStore).deleteAll();
      // The reads above must come before these clears, since the token and the active profile are
      // taken from the very rows being deleted.
      this.this$0.sessionStore.deleteAll();
      this.this$0.settings.deleteAll();
      LoginRepository repository = this.this$0;
      ApiToken token = new ApiToken(repository.token);
      ApiTokenDaoImpl tokenDao = (ApiTokenDaoImpl)repository.localStore;
      ViaTVIPTVDatabase tokenDatabase = tokenDao.__db;
      // Room-style insert inside a transaction
      tokenDatabase.assertNotSuspendingTransaction();
      // setTransactionSuccessful runs only if insert returns normally; endTransaction in the
      // finally block then commits, or rolls back if insert threw.
      tokenDatabase.beginTransaction();
      try {
         tokenDao.__insertionAdapterOfApiToken.insert(token);
         tokenDatabase.setTransactionSuccessful();
      } finally {
         tokenDatabase.endTransaction();
      }
      repository = this.this$0;
      RefreshLoginDataResponse response = repository.refreshLoginDataResponse;
      // The token row is already replaced before this check, so a null response leaves a stored
      // token with no user and no profiles.
      if (response != null) {
         // Copies every field of the response's user except its token, which comes from
         // repository.token, so the stored user matches the token row.
         User user = new User(response.getUser().getUserName(), response.getUser().getUserId(), response.getUser().getServiceId(), response.getUser().getServiceName(), response.getUser().getUser(), response.getUser().getName(), response.getUser().getIspGroupId(), response.getUser().getIspGroupName(), response.getUser().getCustomerType(), response.getUser().getSupport(), response.getUser().getPackageDetails(), response.getUser().getNotificationWebSocketUrl(), this.this$0.token);
         UserDao userDao = repository.sessionStore;
         ViaTVIPTVDatabase userDatabase = userDao.__db;
         userDatabase.assertNotSuspendingTransaction();
         userDatabase.beginTransaction();
         try {
            userDao.__insertionAdapterOfUser.insert(user);
            userDatabase.setTransactionSuccessful();
         } finally {
            userDatabase.endTransaction();
         }
         PackageDetails packageDetails = response.getUser().getPackageDetails();
         we.j_2.p(packageDetails);
         Iterator iterator = packageDetails.getProfile().iterator();

         while(iterator.hasNext()) {
            Profile profile = (Profile)iterator.next();
            // Example: saved id 7 and profiles 3, 7, 9 give active flags false, true, false; each
            // is inserted into settings in response order.
            profile.setActive(activeProfileId == profile.getId());
            this.this$0.settings.insert(profile);
         }

         return Unit.INSTANCE;
      } else {
         we.j_2.W0("refreshLoginDataResponse");
         throw null;
      }
   }
}
