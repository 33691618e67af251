package com.obvaria.f4.configs

/**
 * Settings handed to the native signal payload builder, which reads them itself.
 */
class F4PrismShiftConfigs
