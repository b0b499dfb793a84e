package com.zalmedex.viatv.iptv.data.response

import app.ui.recycler.ApiStatusHolder

/**
 * Reply to adding or removing an item of the watch list: only status, statusCode and message.
 */
class MyWatchListSetDataResponse : ApiStatusHolder()
