package app.coroutine2

import app.ui.recycler.ApiStatusHolder

/** The server marks a successful answer with status "1". */
val ApiStatusHolder.isSuccess: Boolean
    get() = "1" == status
