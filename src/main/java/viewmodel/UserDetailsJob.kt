package viewmodel

import app.viewmodel.EpgViewModel
import app.viewmodel.SecondaryLoadContinuation
import kotlin.coroutines.Continuation

/** The launch block of the apps fetch when the server's app cache stamp is newer. */
class UserDetailsJob(viewModel: EpgViewModel, completion: Continuation<*>?) :
    SecondaryLoadContinuation(viewModel, completion)
