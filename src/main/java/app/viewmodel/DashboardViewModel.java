/*
 * Gives the dashboard screen its stored dashboard layout. The constructor takes a DAO for each
 * stored table but keeps only the preferences DAO and the dashboard interface DAO. getDashboard
 * reads the interface rows through the latter and returns the first.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zalmedex.viatv.iptv.data.response.DashboardInterface;

import app.database.adapters.PreferencesDao;
import app.database.adapters.ApiTokenDao;
import app.database.adapters.ProfileTokenDao;
import app.database.adapters.UserDao;
import app.database.adapters.ProfileDao;
import app.database.adapters.CacheDao;
import app.database.adapters.DeviceDao;
import app.database.adapters.GuideDataDao;
import app.database.adapters.DashboardInterfaceDao;
import app.database.adapters.DashboardMenuDao;
import app.database.adapters.DashboardAdvanceMenuDao;
import app.database.adapters.HomeCategoryDao;
import app.database.adapters.LiveTVCategoryDao;
import app.database.adapters.MovieCategoryDao;
import app.database.adapters.MovieDao;
import app.database.adapters.SeriesCategoryDao;
import app.database.adapters.MyAppsDao;
import app.database.adapters.AdsDao;

public final class DashboardViewModel extends ViewModel {
    /**
     * Named repository, but it holds the PreferencesDao, and nothing in this class reads it.
     */
    public final PreferencesDao repository;
    public final DashboardInterfaceDao dashboardData;

    /**
     * Eighteen DAOs come in; the other sixteen are neither stored nor used here, so changing their
     * types only affects callers.
     */
    public DashboardViewModel(PreferencesDao preferencesDao,
                              ApiTokenDao apiTokenDao,
                              ProfileTokenDao profileTokenDao,
                              UserDao userDao,
                              ProfileDao profileDao,
                              CacheDao cacheDao,
                              DeviceDao deviceDao,
                              GuideDataDao guideDataDao,
                              DashboardInterfaceDao dashboardInterfaceDao,
                              DashboardMenuDao dashboardMenuDao,
                              DashboardAdvanceMenuDao dashboardAdvanceMenuDao,
                              HomeCategoryDao homeCategoryDao,
                              LiveTVCategoryDao liveTVCategoryDao,
                              MovieCategoryDao movieCategoryDao,
                              MovieDao movieDao,
                              SeriesCategoryDao seriesCategoryDao,
                              MyAppsDao myAppsDao,
                              AdsDao adsDao
    ) {
        this.repository = preferencesDao;
        this.dashboardData = dashboardInterfaceDao;
    }


    public final DashboardInterface getDashboard() {
        // Precondition: at least one dashboard row is stored. Only row 0 is returned and any
        // further rows are ignored. The element is cast to DashboardInterface, so the DAO must
        // hold that type.
        return (DashboardInterface) this.dashboardData.getDashboardInterfaces().get(0);
    }
}
