package com.bumptech.glide.manager

/** Stand-in for a Glide manager interface (shrunk name) that app.coroutines.DispatchUtils implements; none of its members is called. */
interface o_2
