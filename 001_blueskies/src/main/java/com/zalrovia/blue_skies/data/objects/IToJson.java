/*
 * Implemented by every data object that the data providers write out and the data managers read
 * back: toJson gives the object's whole JSON form, the same shape its manager parses.
 */
package com.zalrovia.blue_skies.data.objects;

import com.google.gson.JsonObject;

public interface IToJson<T>
{
	JsonObject toJson();
}
