package programguidefilter

/** The CyneRen filter's options are plain filter options (see CyneRenFilterPresenter). */
typealias CyneRenFilterOption = com.zalmedex.viatv.iptv.data.FilterOption
