package unnamed

// On failure the count is taken from recover() with the last session value.
suspend fun SessionController.countRetry(result: CastSessionHolder, time: TargetHolder) = try {
                    // If openSession throws, result keeps its previous value, which recover then
                    // receives.
                    result.value = openSession()
                    time.value = getCounter().count()
                    }catch (e: RetryException){
                        time.value = recover(result.value, true)
                    }
