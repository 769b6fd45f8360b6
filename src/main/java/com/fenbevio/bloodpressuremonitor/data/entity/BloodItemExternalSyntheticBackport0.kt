package com.fenbevio.bloodpressuremonitor.data.entity
