/*
 * Stores a fresh login from loginUserDataResponse in place of whatever session was saved. It
 * copies the response's API token onto the response's user, clears the token, user and profile
 * stores, then inserts a token row, a User built from the response, and every profile of its
 * package. Each step rereads loginUserDataResponse from the repository and goes on only when it is
 * non-null.
 */
package dc;

import com.zalmedex.viatv.iptv.data.response.ApiToken;
import com.zalmedex.viatv.iptv.data.response.LoginUserDataResponse;
import com.zalmedex.viatv.iptv.data.response.PackageDetails;
import com.zalmedex.viatv.iptv.data.response.Profile;
import com.zalmedex.viatv.iptv.data.response.User;
import com.zalmedex.viatv.iptv.db.ViaTVIPTVDatabase;

import app.database.adapters.ApiTokenDaoImpl;
import app.database.adapters.UserDao;

import kotlin.jvm.functions.Function2;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class SaveLoginContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final LoginRepository this$0;

   public SaveLoginContinuation(LoginRepository repository, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.this$0 = repository;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new SaveLoginContinuation(this.this$0, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SaveLoginContinuation continuation = (SaveLoginContinuation)this.create((CoroutineScope)scope, (kotlin.coroutines.Continuation)completion);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      we.j_2.V0(result);
      LoginUserDataResponse userResponse = this.this$0.loginUserDataResponse;
      // Nothing is cleared until this and the next check pass, so a missing response leaves the
      // old session in place.
      if (userResponse != null) {
         // A fresh read of the same field; each nested check guards its own read of
         // loginUserDataResponse.
         LoginUserDataResponse tokenResponse = this.this$0.loginUserDataResponse;
         if (tokenResponse != null) {
            // Sets the token on the response's user object itself, so the User built below gets it
            // back through getUser().getToken().
            userResponse.getUser().setToken(tokenResponse.getApiToken());
            ((ApiTokenDaoImpl)this.this$0.localStore).deleteAll();
            // Clearing follows the token copy above, and it runs before any insert, so the stores
            // end up holding only this login.
            this.this$0.sessionStore.deleteAll();
            this.this$0.settings.deleteAll();
            LoginRepository repository = this.this$0;
            LoginUserDataResponse response = repository.loginUserDataResponse;
            if (response != null) {
               // The token row takes the response's token directly, the same value just set on the
               // user.
               ApiToken token = new ApiToken(response.getApiToken());
               ApiTokenDaoImpl tokenDao = (ApiTokenDaoImpl)repository.localStore;
               ViaTVIPTVDatabase tokenDatabase = tokenDao.__db;
               // Room-style insert inside a transaction
               tokenDatabase.assertNotSuspendingTransaction();
               // The insert commits only if it returns normally; endTransaction in the finally
               // block rolls it back if it threw.
               tokenDatabase.beginTransaction();
               try {
                  tokenDao.__insertionAdapterOfApiToken.insert(token);
                  tokenDatabase.setTransactionSuccessful();
               } finally {
                  tokenDatabase.endTransaction();
               }
               repository = this.this$0;
               response = repository.loginUserDataResponse;
               if (response != null) {
                  // The user as the server sent it, with its notification socket's URL (the homes join it).
                  User user = new User(response.getUser().getUserName(), response.getUser().getUserId(), response.getUser().getServiceId(), response.getUser().getServiceName(), response.getUser().getUser(), response.getUser().getName(), response.getUser().getIspGroupId(), response.getUser().getIspGroupName(), response.getUser().getCustomerType(), response.getUser().getSupport(), response.getUser().getPackageDetails(), response.getUser().getNotificationWebSocketUrl(), response.getUser().getToken());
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
                     // Unlike a refresh, a new login keeps no active profile: every profile, e.g.
                     // ids 3, 7 and 9, is stored inactive, in response order.
                     profile.setActive(false);
                     this.this$0.settings.insert(profile);
                  }

                  return Unit.INSTANCE;
               }

               we.j_2.W0("loginUserDataResponse");
               throw null;
            }

            we.j_2.W0("loginUserDataResponse");
            throw null;
         }

         we.j_2.W0("loginUserDataResponse");
         throw null;
      } else {
         we.j_2.W0("loginUserDataResponse");
         throw null;
      }
   }
}
