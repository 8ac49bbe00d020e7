package com.bellera.sdk.internal
