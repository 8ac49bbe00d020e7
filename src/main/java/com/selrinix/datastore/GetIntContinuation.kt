package com.selrinix.datastore
