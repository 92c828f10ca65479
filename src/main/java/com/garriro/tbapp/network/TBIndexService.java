/*
 * Declares a Retrofit service interface that has no endpoints yet.
 */
package com.garriro.tbapp.network;

public interface TBIndexService {

}
