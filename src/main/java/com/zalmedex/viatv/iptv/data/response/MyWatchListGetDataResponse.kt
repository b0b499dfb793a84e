package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

/**
 * Reply of the watch list request; callers read only status, statusCode and message.
 */
class MyWatchListGetDataResponse : ApiStatusHolder()
