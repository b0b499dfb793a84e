/*
 * Routes each message sent to an Android Handler to one job, chosen by the mode fixed at
 * construction. Mode 0 delivers a BroadcastDispatcher's pending records to their filters, mode 1
 * feeds input buffers to a MediaCodecQueue's codec, and mode 3 runs one blocking file download for
 * a DownloadService. Every other mode, including the 2 set by the Looper-only constructors, falls
 * through to the base Handler. The target is cast to the type its mode expects, so a caller must
 * pair mode and target correctly or the cast throws when the first message arrives.
 */
package app.dispatch

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.system.ErrnoException
import android.system.OsConstants
import android.util.Log
import android.widget.Toast
import broadcast.BroadcastRecord
import com.google.gson.Gson
import com.zalmedex.viatv.downloader.service.DownloadService
import logging.AppLog
import download.ApiService
import download.DownloadProgress
import mediacodec.MediaCodecQueue
import mediacodec.PendingBuffer
import android.os.Handler.Callback as MessageCallback
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.getTAG
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

// One handler for several owners; mode selects how messages for target are handled.
open class DispatchHandler : Handler {
    /**
     * Fixed per instance; handleMessage switches on it before looking at message.what.
     */
    val mode: Int
    /**
     * Owner object cast per mode: for modes 0, 1 and 3 it must be a BroadcastDispatcher, a
     * MediaCodecQueue or a DownloadService respectively.
     */
    val target: Any

    /**
     * With mode 2 every message goes to the base Handler, so this class never reads the
     * main-looper target.
     */
    constructor(looper: Looper) : super(looper) {
        mode = 2
        target = Looper.getMainLooper()
    }

    constructor(looper: Looper, callback: MessageCallback) : super(looper, callback) {
        mode = 2
        target = Looper.getMainLooper()
    }

    constructor(service: DownloadService, looper: Looper) : super(looper) {
        mode = 3
        target = service
    }

    /**
     * The caller picks both mode and target, and nothing here checks that they match.
     */
    constructor(target: Any, looper: Looper, mode: Int) : super(looper) {
        this.mode = mode
        this.target = target
    }

    /**
     * Runs on this handler's looper thread: what 0 queues a plain buffer, 1 queues an encrypted
     * one, 2 asks the drainer to drain, and any other code records an IllegalStateException. Codec
     * failures are not thrown but left in queue.pendingException instead of escaping the handler.
     */
    private fun queueCodecBuffer(message: Message) {
        val queue = target as MediaCodecQueue
        var pendingBuffer: PendingBuffer? = null
        when (message.what) {
            0 -> {
                val buffer = message.obj as PendingBuffer
                pendingBuffer = buffer
                val codec = queue.codec
                try {
                    codec.queueInputBuffer(
                        buffer.index,
                        buffer.offset,
                        buffer.size,
                        buffer.presentationTimeUs,
                        buffer.flags,
                    )
                } catch (exception: RuntimeException) {
                    // Only the first error is kept
                    val pendingException = queue.pendingException
                    // The loop ends as soon as this exception is stored or another one is already
                    // there; if an earlier failure is stored, a later one leaves it untouched.
                    while (!pendingException.compareAndSet(null, exception) && pendingException.get() == null) {
                    }
                }
            }

            1 -> {
                val buffer = message.obj as PendingBuffer
                pendingBuffer = buffer
                val cryptoInfo = buffer.cryptoInfo
                try {
                    // The lock is reached through the class, so secure queueing is serialized
                    // across every MediaCodecQueue, not just this one.
                    synchronized(MediaCodecQueue.secureQueueLock) {
                        queue.codec.queueSecureInputBuffer(
                            buffer.index,
                            buffer.offset,
                            cryptoInfo,
                            buffer.presentationTimeUs,
                            buffer.flags,
                        )
                    }
                } catch (exception2: RuntimeException) {
                    val pendingException = queue.pendingException
                    while (!pendingException.compareAndSet(null, exception2) && pendingException.get() == null) {
                    }
                }
            }

            2 -> queue.drainer.drain()
            else -> {
                // The message code becomes the error text, so what 7 yields an exception whose
                // message is "7".
                val exception3 = IllegalStateException(message.what.toString())
                val pendingException = queue.pendingException
                while (!pendingException.compareAndSet(null, exception3) && pendingException.get() == null) {
                }
            }
        }
        // Only codes 0 and 1 set pendingBuffer, and it is recycled whether or not the codec call
        // threw.
        if (pendingBuffer != null) {
            MediaCodecQueue.recycle(pendingBuffer)
        }
    }

    override fun handleMessage(message: Message) {
        when (this.mode) {
            0 -> {
                when (message.what) {
                    1 -> {
                        // Only what 1 is handled in this mode; other codes go to the base Handler.
                        val dispatcher = target as BroadcastDispatcher
                        // Deliver pending broadcasts until none are left
                        while (true) {
                            val pendingCount: Int
                            val batch: Array<BroadcastRecord?>
                            // Records are copied out and the list cleared under the lock, then
                            // delivered without it. A record added while receivers run stays in
                            // pending and is taken by the next pass, and the return on an empty
                            // list ends handleMessage itself.
                            synchronized(dispatcher.lock) {
                                pendingCount = dispatcher.pending.size
                                if (pendingCount <= 0) {
                                    return
                                }
                                batch = arrayOfNulls(pendingCount)
                                dispatcher.pending.toArray(batch)
                                dispatcher.pending.clear()
                            }
                            var j = 0
                            while (j < pendingCount) {
                                // Each record reaches its filters in list order; a record with 3
                                // filters, one of them aborted, yields 2 onReceive calls.
                                val batchElement: BroadcastRecord = batch[j]!!
                                val filterCount: Int = (batchElement.filters as ArrayList<*>).size
                                var k = 0
                                while (k < filterCount) {
                                    val filter = (batchElement.filters as ArrayList<*>)[k] as BroadcastFilter
                                    if (!filter.aborted) {
                                        filter.receiver.onReceive(dispatcher.context, batchElement.intent as Intent)
                                    }
                                    k++
                                }
                                j++
                            }
                        }
                    }
                    else -> {
                        super.handleMessage(message)
                    }
                }
            }

            1 -> this.queueCodecBuffer(message)
            3 -> {
                val downloadService = this.target as DownloadService
                // Both values are read once up front; downloadId comes from the companion, so it
                // is shared by every DownloadService.
                val link: String? = downloadService.downloadLink
                val downloadId: Int = DownloadService.downloadId
                Log.d(downloadService.getTAG(), "initDownload: ")
                // Sets a global base URL that the Retrofit builder below reads, so any other
                // reader of AppLog.baseUrl sees it too.
                AppLog.baseUrl = "https://files.host.example/"

                // A new client with 40-second connect and read timeouts, and a new Retrofit
                // instance, are built for each message.
                val okHttpClient = OkHttpClient.Builder().connectTimeout(
                    40L,
                    TimeUnit.SECONDS
                ).readTimeout(40L, TimeUnit.SECONDS).build()
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl(AppLog.baseUrl)
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create(Gson()))
                retrofitBuilder.client(okHttpClient)

                val apiService = retrofitBuilder.build().create(ApiService::class.java)
                // A null downloadLink throws here, before the try, so none of the error reporting
                // below runs.
                val call = apiService.fetchResource(link!!)
                try {
                    // execute() blocks this handler's looper thread until the response arrives,
                    // and Android rejects network calls on the main thread, so the looper must be
                    // a background one; body() may be null and is passed on as is.
                    downloadService.downloadFile(call.execute().body(), downloadId)
                } catch (e: IOException) {
                    // A full device storage is reported to the user with its own message
                    if (e.cause is ErrnoException &&
                        (e.cause as ErrnoException).errno == OsConstants.ENOSPC
                    ) {
                        e.printStackTrace()
                        // Each error path sends a download_error broadcast with progress 0 inside
                        // its own try, so a failing broadcast still lets the toast show.
                        try {
                            val downloadProgress = DownloadProgress()
                            downloadProgress.progress = 0
                            downloadService.sendLocalBroadcast(downloadProgress, downloadId, "download_error")
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                        Toast.makeText(downloadService.applicationContext, "Couldn't download at this moment. Please check your device storage and try again.", Toast.LENGTH_LONG).show()
                    } else {
                        e.printStackTrace()
                        try {
                            val downloadProgress = DownloadProgress()
                            downloadProgress.progress = 0
                            downloadService.sendLocalBroadcast(downloadProgress, downloadId, "download_error")
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                        Toast.makeText(downloadService.applicationContext, "Couldn't download at this moment.", Toast.LENGTH_LONG).show()
                    }
                } catch (e3: Exception) {
                    e3.printStackTrace()
                    try {
                        val downloadProgress = DownloadProgress()
                        downloadProgress.progress = 0
                        downloadService.sendLocalBroadcast(downloadProgress, downloadId, "download_error")
                    } catch (e4: Exception) {
                        e4.printStackTrace()
                    }
                    Toast.makeText(downloadService.applicationContext, "Couldn't download at this moment.", Toast.LENGTH_LONG).show()
                }
            }

            else -> super.handleMessage(message)
        }
    }
}
