package epgfilter

/** The live TV programme guide's date filter (EventDispatcher type 3). */
typealias EpgDateFilterFragment = app.ui2.DateFilterFragment
