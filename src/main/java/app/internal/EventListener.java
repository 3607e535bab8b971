/*
 * Callback contract: implementers receive one ApiResponse per onEvent call.
 */
package app.internal;

public interface EventListener{
    public void onEvent(ApiResponse response) ;
}
