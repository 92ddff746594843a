/*
 * Empty class, so Gson skips every key when reading JSON into it.
 */
package com.lanretia.legacyastrology.dto;

public class RSubscribeDailyDto {
}
