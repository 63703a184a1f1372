package com.lib.dsbridge.bridge.wendu.dsbridge;

public interface ResponseHandler<T> {

    /**
     * Sends an intermediate result of the jsb method.
     *
     * @param result the result
     */
    void update(T result);

    /**
     * Completes with a result.
     *
     * @param result the result
     */
    void complete(T result);

    /**
     * Completes without a result.
     */
    void complete();

    /**
     * Implementation whose methods do nothing.
     */
    abstract class ResponseHandlerAdapter<T> implements ResponseHandler<T> {
        @Override
        public void update(T result) {
        }

        @Override
        public void complete(T result) {

        }

        @Override
        public void complete() {

        }
    }
}
