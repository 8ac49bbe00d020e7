package com.selrinix.casino.betanojackpots.network.model
