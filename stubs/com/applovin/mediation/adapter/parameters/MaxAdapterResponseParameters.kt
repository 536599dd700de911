/** Stand-in for AppLovin MAX's adapter response parameters: a name only. */
package com.applovin.mediation.adapter.parameters

interface MaxAdapterResponseParameters
