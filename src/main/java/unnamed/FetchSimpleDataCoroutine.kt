/*
 * Asks the server for one stream's simple data table, sending the stored username and password, or
 * empty strings if none.
 */
package unnamed

suspend fun IptvRepository.fetchSimpleData(serverUrl: String, streamId: String): Any? {
    return remoteDataSource.getApi(serverUrl).fetchAction(
        AppPrefs.sharedPreferences?.getString("username", "") ?: "",
        AppPrefs.sharedPreferences?.getString("password", "") ?: "",
        streamId,
        "get_simple_data_table"
    )
}
