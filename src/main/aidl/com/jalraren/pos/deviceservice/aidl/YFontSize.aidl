package com.jalraren.pos.deviceservice.aidl;

parcelable YFontSize;
