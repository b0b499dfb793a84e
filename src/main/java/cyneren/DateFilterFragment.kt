package cyneren

/** The CyneRen date filter (EventDispatcher's default case). */
typealias DateFilterFragment = app.cyneren.filter.DateFilterFragment
