/*
 * Forwards each collected input item straight to the processor, suspending until processing
 * returns.
 */
package unnamed

class InputCollector(
    private val processor: InputProcessor
) {

    suspend fun collect(input: InputItem) {
        processor.process(input)
    }
}
