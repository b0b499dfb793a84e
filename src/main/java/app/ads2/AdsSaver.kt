/*
 * Replaces stored ads: clears the table, then inserts the fetched ones.
 */
package app.ads2

class AdsSaver(internal var repository: AdsRepository) {

    suspend fun save() {
        repository.saveAds()
        repository.cacheRepository.insert(repository.adsDataResponse.ads)
    }

}
