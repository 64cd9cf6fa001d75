package com.jalraren.pos.deviceservice.aidl;

parcelable YAlignMent;
