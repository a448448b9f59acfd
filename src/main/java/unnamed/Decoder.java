/*
 * Declares decoding an UpdateBlock within a CoroutineFrame and exposing the data flow.
 */
package unnamed;

public interface Decoder {
    Object decode(UpdateBlock block, CoroutineFrame scope);

    FlowCollector3 getData();
}
